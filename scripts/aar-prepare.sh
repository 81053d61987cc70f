#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with: <basedir> <build dir> <app package> [<module packages>]
#   <module packages>: ':'-separated packages of the app's own former library modules whose code imports their own R
#   (e.g. com.lorrelia.push.R); their resources are in src/main/res, so aapt writes an R for each like for an AAR
# Needs target/aar/main-aars.txt and all-aars.txt: ':'-separated AAR paths in class-path order
# (maven-dependency-plugin build-classpath, includeTypes=aar).
#  1. unzips every main AAR: classes.jar (+ libs/*.jar) -> target/classes, res/, assets/ + AndroidManifest.xml -> target/aar/<n>/
#     test-only AARs (androidx.test:monitor, espresso-idling-resource): classes -> target/test-classes
#  2. aapt v1: app res + every AAR res -> R.java for the app package and (--extra-packages) each AAR's package,
#     and target/<app>.ap_ (binary manifest + resources.arsc + compiled res + the app's and every AAR's assets)
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASE=$1; T=$2; PKG=$3; MODULES=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
bash "$BASE/scripts/ensure-aapt.sh"

A=$T/aar; CLASSES=$T/classes; TCLASSES=$T/test-classes; GEN=$T/generated-sources/aapt
mkdir -p "$A" "$CLASSES" "$TCLASSES"
rm -rf "$GEN" "$A"/x "$T/included-src"; mkdir -p "$GEN" "$A/x"

unz() { # zip dest [patterns...]
  local z=$1 d=$2; shift 2
  unzip -qo "$z" "$@" -d "$d" 2>/dev/null || [ $? = 11 ] # 11 = no matching files
}

RES_ARGS=(-S "$BASE/src/main/res")
AAR_ASSETS=() # each AAR's assets/, after the app's own (aapt: the first -A wins a name clash)
EXTRA=()
i=0
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  i=$((i+1)); n=$(printf '%03d' $i)-$(basename "$aar" .aar); d=$A/x/$n
  mkdir -p "$d"
  unz "$aar" "$d" classes.jar 'libs/*.jar' AndroidManifest.xml 'res/*' 'assets/*'
  [ -d "$d/assets" ] && AAR_ASSETS+=(-A "$d/assets")
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility, meaning-preserving rewrites of what newer AARs contain (aapt2 accepts both):
    #  <id name="x"/>                     -> <item type="id" name="x"/>   (aapt v1: "Found tag id where item is expected")
    #  <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (aapt v1: "Attribute android:x has already been defined")
    #  <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item> (aapt v1: "Fraction types not allowed")
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
      s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<id\s+name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
      s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g;
      s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>#<attr name="$1"/>#g;
      s#<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
    ' {} +
    # opt-in: drop library resource dirs qualified -v30 and up (framework-res here is API 29, so aapt v1 can't
    # resolve e.g. material >= 1.5's values-v31 @android:color/system_*; those resources then fall back to the
    # unqualified ones). Off by default; the versions in pom.xml need no dropping.
    if [ "${AAPT_DROP_V30_PLUS:-0}" = 1 ]; then find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]$' -exec rm -rf {} +; fi
    #  forward "@id/x" in layouts (declared later in the file) -> "@+id/x" (aapt v1: "No resource found")
    find "$d/res" -name '*.xml' -not -path '*/values*/*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$p" ] && [ "$p" != "$PKG" ] && [[ " ${EXTRA[*]-} " != *" $p "* ]]; then EXTRA+=("$p"); fi
done < <(tr ':' '\n' < "$A/main-aars.txt")

for p in ${MODULES//:/ }; do EXTRA+=("$p"); done

# test-only AARs: classes only
grep -vxF -f <(tr ':' '\n' < "$A/main-aars.txt") <(tr ':' '\n' < "$A/all-aars.txt") | while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$A/x/test-$(basename "$aar" .aar); mkdir -p "$d"
  unz "$aar" "$d" classes.jar
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$TCLASSES"
done

# The manifest Robolectric and aapt see. No manifest merger here: src/main/AndroidManifest.xml must already
# contain what Gradle's merger would add from the AARs (e.g. androidx.startup's InitializationProvider).
MANIFEST=$BASE/src/main/AndroidManifest.xml
APK=$T/app-resources.ap_
ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }
EXTRA_JOINED=$(IFS=:; echo "${EXTRA[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" -A "$ASSETS" "${AAR_ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_JOINED" -F "$APK"
echo "[aar-prepare] aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $PKG + ${#EXTRA[@]} library packages -> $APK"

mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$PKG
P
