#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the AAR libraries' resources (unpacked by ../aars):
# R.java for the app's package and each library's package into $1/generated-sources/r, and the
# compiled resources that Robolectric loads into $1/resources.ap_.
set -euo pipefail
target=$1
aars=$(cd "$(dirname "$0")/../aars/target" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S "$(dirname "$0")/../src/main/res")
for res in "$aars"/aar-res/*/res; do args+=(-S "$res"); done
packages=$(grep -v '^$' "$aars/aar-packages.txt" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$(dirname "$0")/../src/main/AndroidManifest.xml" \
    -I "$framework" "${args[@]}" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$packages"
# android:lStar was left out of the library resources (aars/fix-res.py), but androidx.core's
# ColorStateListInflaterCompat still reads R.styleable.ColorStateListItem_android_lStar: name it
# as the index of app:lStar, which holds the same value, so colour state lists inflate.
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
    's/^( *)public static final int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +
