#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as
#   aar-prep.sh <basedir> <aapt> <framework-res.apk> <android-all jar>
# after maven-dependency-plugin copied the AAR dependencies to target/aar-files/ (compile+runtime)
# and target/aar-test-files/ (test scope only), file names prefixed with the groupId.
#  1. unzips each AAR to target/aar/<name>/ and extracts its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs: target/test-classes): Maven puts its output directories on
#     every class path (kotlinc, javac, Surefire), so no AAR needs to be on one;
#  2. normalises each AAR's res/ for aapt v1 (never the app's own res/, see normalise_res);
#  3. aapt v1 (Debian package aapt, framework resources from android-framework-res) packages app
#     res + every AAR's res/ -> R.java for the app and for every AAR package
#     (target/generated-sources/r) and target/aapt/resources.ap_ for Robolectric's binary resources;
#     pre-AndroidX com.android.support AARs: classes only, their res/ (same attr names as
#     AndroidX appcompat's, other formats) stay out; their R classes point at the AndroidX ones;
#  4. writes BuildConfig for the app (the fields its code reads);
#  5. writes target/android-compile.jar = android-all without its bundled Kotlin stdlib and
#     *.kotlin_module files (Kotlin 1.9 metadata that kotlinc 1.7 cannot read).
set -euo pipefail
cd "$1"; AAPT=$2; FRAMEWORK_RES=$3; ANDROID_JAR=$4
T=target

# AARs are built for aapt2; rewrite what Debian's aapt v1 rejects, in place (and, as Jetifier
# would, the pre-AndroidX AppCompat view names in layouts).
normalise_res() {
  python3 - "$1" <<'EOF'
import pathlib, re, sys
def dedupe_attrs(styleable):            # an attr listed twice in one declare-styleable
    seen = set()
    def once(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        keep = name not in seen; seen.add(name)
        return m.group(0) if keep else ''
    return re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', once, styleable.group(0), flags=re.S)
for f in pathlib.Path(sys.argv[1]).glob('*/*.xml'):
    old = text = f.read_text(encoding='utf-8')
    if f.parent.name.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr [^>]*name="android:[^>]*>',                     # framework attrs can't be
                      lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), text)  # redefined: drop format
        text = re.sub(r'<macro\b.*?(/>|</macro>)', '', text, flags=re.S)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
    elif f.parent.name.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')   # aapt v1: an id must be declared before use
        text = text.replace('android.support.v7.widget.AppCompat', 'androidx.appcompat.widget.AppCompat')  # as Jetifier
    if text != old:
        f.write_text(text, encoding='utf-8')
EOF
}

mkdir -p $T/classes $T/test-classes $T/aapt
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
resdirs=(); pkgs=()
for f in $(ls $T/aar-files/*.aar $T/aar-test-files/*.aar 2>/dev/null | sort); do
  n=$(basename "$f" .aar); d=$T/aar/$n
  case "$f" in
    $T/aar-test-files/*) [ -f $T/aar-files/$n.aar ] && continue; out=$T/test-classes;;
    *) out=$T/classes;;
  esac
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $out; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi; done
    if [ -d "$d/res" ]; then normalise_res "$d/res"; fi
  fi
  if [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    case "$n" in com.android.support.*) ;; *) resdirs+=(-S "$d/res");; esac
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
# aapt v1: on a clash the FIRST -S wins, so the app's res/ goes first
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${resdirs[@]}" -A src/main/assets -J $T/generated-sources/r -F $T/aapt/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" com.talbevio.aparat.kids com.melvonex.androidcore | sort -u | paste -sd: -)"
mkdir -p $T/generated-sources/r/com/melvonex/app
cat > $T/generated-sources/r/com/melvonex/app/BuildConfig.java <<'JAVA'
package com.melvonex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvonex.app";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_SCHOOL_APP = false;
  public static final boolean IS_ORIGINAL_APP = true;
  public static final boolean IS_ORIGINAL_B_STORE = true;
  public static final boolean IS_ORIGINAL_G_STORE = false;
}
JAVA
if [ ! -f $T/android-compile.jar ]; then
  cp "$ANDROID_JAR" $T/android-compile.tmp
  zip -q -d $T/android-compile.tmp 'kotlin/*' 'kotlinx/*' 'META-INF/*.kotlin_module' 'res/*' >/dev/null
  mv $T/android-compile.tmp $T/android-compile.jar
fi
echo "aar-prep: $(ls $T/aar | wc -l) AARs, R.java for $(find $T/generated-sources/r -name R.java | wc -l) packages"
