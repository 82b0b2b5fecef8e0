/*
 * Holds one chat entry: its text and whether the user sent it.
 */
package com.pritarel.chatgpt;

public class Mesaj {
    public String mesaj;
    public boolean own;

    Mesaj(String mesaj, boolean own) {
        this.mesaj = mesaj;
        this.own = own;
    }
}
