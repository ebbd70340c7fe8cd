#!/usr/bin/env bash
# Android resources without the Android SDK: unpacks the AARs, runs Debian's aapt once over the app's and
# the AARs' resources, compiles the R classes and writes Robolectric's test_config.properties.
# Usage: android-res.sh <build dir> <android-all jar> <framework-res.apk>
set -euo pipefail
out=$(realpath -m "$1"); android_all=$2; framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)
aar_dir=$out/aar; gen=$out/generated-sources/r; classes=$out/classes
mkdir -p "$aar_dir" "$classes" "$out/test-classes/com/android/tools"

stamp=$out/android-res.stamp
newest=$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$out/aars" "$0" \
  -newer "$stamp" -print -quit 2>/dev/null || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -d "$classes/com/lansadex/baseproject" ]; then
  echo "android-res: up to date"; exit 0
fi

# 1. AARs: classes into target/classes, resources rewritten into forms Debian's aapt (Android 10) reads.
res_args=(); packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$aar_dir/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      python3 - "$dir/res" <<'EOF'
import re, sys, pathlib
macros = {}
res = pathlib.Path(sys.argv[1])
files = list(res.rglob("*.xml"))
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding="utf-8")):
        macros[m.group(1)] = m.group(2).strip()
for f in files:
    s = t = f.read_text(encoding="utf-8")
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
    if f.parent.name.startswith("values"):
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    elif f.parent.name.startswith("layout"):
        s = s.replace('"@id/', '"@+id/')
    if s != t:
        f.write_text(s, encoding="utf-8")
EOF
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done

# 2. A tiny package "android" declaring the framework attrs and colours (API 30-35) that framework-res.apk
#    (API 29) lacks, at android-all's ids, so the AARs' resources link.
pub=$out/android-pub
if [ ! -f "$pub/android-pub.apk" ]; then
  rm -rf "$pub"; mkdir -p "$pub/res/values"
  known=$(aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\^\{0,1\}\(attr\|color\)[a-z-]*\/\([A-Za-z0-9_]*\):.*/\1 \2/p' | sort -u)
  for kind in attr color; do
    javap -constants -cp "$android_all" "android.R\$$kind" | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' |
      while read -r n id; do grep -qx "$kind $n" <<<"$known" || echo "$kind $n $id"; done
  done | python3 -c '
import sys
rows = [l.split() for l in sys.stdin if l.strip()]
out = ["<resources>"]
for kind, name, rid in rows:
    out.append(f"<attr name=\"{name}\" format=\"reference|color|float|dimension|boolean|integer|string|enum|flags\"/>" if kind == "attr"
               else f"<color name=\"{name}\">#ff000000</color>")
    out.append(f"<public type=\"{kind}\" name=\"{name}\" id=\"0x{int(rid):08x}\"/>")
out.append("</resources>")
print("\n".join(out))' > "$pub/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$pub/AndroidManifest.xml"
  aapt package -f -x -M "$pub/AndroidManifest.xml" -S "$pub/res" -I "$framework" -F "$pub/android-pub.apk" > /dev/null
fi

# 3. One aapt run: R for the app, every package of the code that uses its own R, and every AAR with an R.
own=(com.module.paint com.ll.module_draw com.dratevio.module_diy_expression com.example.module.setting2
     com.lansadex.module_tuse com.lansadex.module_draw com.lansadex.module_camera com.lansadex.module_kaman
     com.example.module_camera_filter com.example.module_image_rotating com.lansadex.lib_base)
extra=$(printf '%s\n' "${own[@]}" "${packages[@]}" | sort -u | paste -sd:)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  -I "$framework" -I "$pub/android-pub.apk" --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 ||
  { grep -v "ResourceType W\|Package not found" "$out/aapt.log" >&2; exit 1; }
find "$gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" @"$out/r-sources.txt"

# 4. Robolectric reads the manifest and the resource package from here.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lansadex.baseproject
EOF
touch "$stamp"
