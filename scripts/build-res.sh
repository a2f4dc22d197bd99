#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AndroidX AARs, links the app's and
# the AARs' resources with aapt (R classes for the app package and every AAR package, with the same
# ids), and puts the AARs' classes on the class path (target/classes, test-only ones in
# target/test-classes). It also lays target/build-src, the sources compiled: src/main/java less the
# files that the pom lists as out of the build.
# Usage: build-res.sh PROJECT_DIR R_PACKAGE "OUT-OF-BUILD FILES"
set -eu
base=$1; rpkg=$2; out=${3:-}; t=$base/target
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | sort > "$t/all-src.txt"
printf '%s\n' $out | sed '/^$/d' | sort > "$t/out-src.txt"
comm -23 "$t/all-src.txt" "$t/out-src.txt" | while read -r f; do
  mkdir -p "$t/build-src/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$t/build-src/$f"
done
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v unzip >/dev/null || need="$need unzip"
if [ -n "$need" ]; then
  (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need) >/dev/null 2>&1 \
    || { echo "could not install:$need"; exit 1; }
fi
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar/x" "$t/generated-sources/aapt" "$t/aapt"
mkdir -p "$t/aar/x" "$t/generated-sources/aapt" "$t/aapt" "$t/classes" "$t/test-classes"
# framework attributes that API 29's framework-res defines; others are dropped from AAR values
aapt dump resources "$fw" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$t/aapt/fw-attrs.txt"
resdirs=(); pkgs=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); d=$t/aar/x/$name
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  dest=$t/test-classes; [ -f "$t/aar/main/$name.aar" ] && dest=$t/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    # Kotlin finds an AAR's top-level functions (Room's withTransaction, ...) through its module file.
    if [ -f "$j" ]; then unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 - "$d/res" "$t/aapt/fw-attrs.txt" <<'PY'
import os, re, sys
res, known = sys.argv[1], set(open(sys.argv[2]).read().split())
for root, _, files in os.walk(res):
    if not os.path.basename(root).startswith('values'): continue
    for f in files:
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', s)
        def drop(m):
            return m.group(0) if m.group(2) in known else ''
        s = re.sub(r'<attr name="(android:)([A-Za-z0-9_]+)"\s*/>', drop, s)
        s = re.sub(r'<item name="(android:)([A-Za-z0-9_]+)"[^>]*>[^<]*</item>', drop, s)
        if s != o: open(p, 'w', encoding='utf-8').write(s)
PY
    resdirs+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -A "$base/src/main/assets" "${resdirs[@]}" -I "$fw" -J "$t/generated-sources/aapt" \
  --custom-package "$rpkg" --extra-packages "$extra" -F "$t/aapt/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=$rpkg
PROPS
