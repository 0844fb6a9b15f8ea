#!/usr/bin/env bash
# Builds what the Android tool chain would: unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes, makes the resource apk and the libraries' R classes with
# aapt, and the host's interface from stubs/ with aidl.
set -euo pipefail
out=target
rm -rf "$out/aar" "$out/generated-sources/r" "$out/generated-sources/aidl"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/generated-sources/aidl"
res=()
packages=()
for aar in "$out"/aars/*.aar; do
    dir="$out/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        # Debian's aapt knows no <id> tag in values.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"
# The app's own R.java is in src/main/java.
rm "$out/generated-sources/r/com/welralin/atokmobile/dldic/landmark/tokyo/R.java"
aidl -I stubs -o "$out/generated-sources/aidl" stubs/com/atok/mobile/core/dldic/IDicProvider.aidl
