#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copies the AAR dependencies to target/aar and target/aar-test.
# Unpacks each AAR: its classes go on the class path (target/classes, or target/test-classes for the
# test ones); its resources are linked with the app's by Debian's aapt2 into target/chatgpt.ap_, which
# also writes the libraries' R classes. The committed R.java stays the app's R. (aapt2, not aapt: aapt
# wants attr as the first type, and R.java gives anim that place.)
set -euo pipefail
cd "$(dirname "$0")"
out=target/generated-sources/r
rm -rf target/aar-unpacked target/flat "$out"
mkdir -p "$out" target/aar-unpacked target/flat target/classes target/test-classes
overlays=() packages=()
for aar in target/aar/*.aar target/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=target/aar-unpacked/$name
    unzip -q "$aar" -d "$dir"
    classes=target/classes
    case "$aar" in target/aar-test/*) classes=target/test-classes ;; esac
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$classes"
    [ "$classes" = target/classes ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "target/flat/$name.zip"
        overlays+=(-R "target/flat/$name.zip")
    fi
done
aapt2 compile --dir src/main/res -o target/flat/app.zip
# Overlays: the last one given wins a conflict, so the app's resources come last.
aapt2 link -o target/chatgpt.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml "${overlays[@]}" -R target/flat/app.zip --auto-add-overlay \
    --non-final-ids --java "$out" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$out/com/pritarel/chatgpt/R.java"
