/*
 * Turns each Mesaj in the shared list into a row view using one of three layouts: the user's own
 * bubble, the other side's bubble, or a system row for entries whose text is kredi_satin_alin in
 * any letter case. getItemViewType and getViewTypeCount tell the ListView which rows may reuse
 * which views. A ViewHolder tag caches each row's TextView, so recycled rows only have their text
 * set again.
 */
package com.pritarel.chatgpt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MesajAdapter extends ArrayAdapter {
    public Context ctx;
    public ArrayList<Mesaj> mesajlars;

    public class ViewHolder {
        TextView textView;

        public ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Mesaj mesaj = this.mesajlars.get(position);
        // The marker text takes precedence over own, so a marker entry is type 2 whoever sent it;
        // otherwise own gives 0 and others 1.
        return mesaj.mesaj.equalsIgnoreCase("kredi_satin_alin") ? 2 : mesaj.own ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values getItemViewType returns, so a recycled convertView has the
        // layout of its row's type.
        return 3;
    }

    public MesajAdapter(Context c, ArrayList<Mesaj> o) {
        super(c, 0, o);
        this.ctx = c;
        this.mesajlars = o;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Mesaj mesaj = this.mesajlars.get(position);
        if (convertView == null) {
            if (mesaj.own) {
                convertView = LayoutInflater.from(this.ctx).inflate(R.layout.mesaj_bizim, null);
            } else {
                convertView = LayoutInflater.from(this.ctx).inflate(R.layout.mesaj_karsi, null);
            }
            // System message asking the user to buy credits; tapping it opens the purchase screen
            if (mesaj.mesaj.equalsIgnoreCase("kredi_satin_alin")) {
                convertView = LayoutInflater.from(this.ctx).inflate(R.layout.mesaj_sistem, null);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MesajAdapter.this.ctx.startActivity(new Intent(MesajAdapter.this.ctx, SatisActivity.class));
                    }
                });
            }
            // Each of the three layouts has to contain a TextView with id mesaj, since the holder
            // looks it up by that id.
            TextView textView = convertView.findViewById(R.id.mesaj);
            viewHolder = new ViewHolder(textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // System rows show the kredi_satin_alin string resource rather than the marker text
        // itself.
        viewHolder.textView.setText(getItemViewType(position) == 2 ? this.ctx.getResources().getString(R.string.kredi_satin_alin) : mesaj.mesaj);
        return convertView;
    }
}
