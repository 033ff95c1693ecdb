#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the app's
# resources together with the AARs' resources with Debian's aapt (v1) into R.java and target/resources.ap_,
# and copies the sources that are in the build (src/main/java less the pom's exclude list) to the compile root.
# Usage: android-res.sh <basedir> <target> "<exclude patterns>"
set -euo pipefail
BASE="$1"; TARGET="$2"; shift 2
PKG=com.drarevio.user
PATCH_VERSION=3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR="$TARGET/aar"; GEN="$TARGET/generated-sources/aapt"; CLASSES="$TARGET/classes"
mkdir -p "$AAR_DIR" "$GEN" "$CLASSES"

# 1. Sources in the build: src/main/java (and the stand-ins in stubs/src/main/java) less the exclude list
#    (paths relative to it, shell patterns).
APP_SRC="$TARGET/generated-sources/app"
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
cp -a "$BASE/src/main/java/." "$APP_SRC/"
[ -d "$BASE/stubs/src/main/java" ] && cp -a "$BASE/stubs/src/main/java/." "$APP_SRC/"
for p in ${1:-}; do (cd "$APP_SRC" && for f in $p; do rm -rf "$f"; done); done

# 2. Unpack each AAR once (keyed by path hash), patch what aapt v1 rejects, unzip its classes.
res_dirs=(); packages=()
keep=()
while read -r aar; do
  [ -z "$aar" ] && continue
  name=$(basename "$aar" .aar)
  key="$name-$(echo "$aar$PATCH_VERSION" | md5sum | cut -c1-8)"
  dir="$AAR_DIR/$key"; keep+=("$key")
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#<attr format="[a-z|]*" name="android:\([A-Za-z]*\)"/>#<attr name="android:\1"/>#g' \
        -e 's#<id name="\([^"]*\)"/>#<item name="\1" type="id"/>#g' \
        -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      macros=$(grep -rhl '<macro ' "$dir/res" 2>/dev/null || true)
      if [ -n "$macros" ]; then
        sedf="$dir/macros.sed"
        grep -rh '<macro ' "$dir/res" | sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#s~@macro/\1\\b~\2~g#p' > "$sedf"
        find "$dir/res" -name '*.xml' -exec sed -i -f "$sedf" {} +
        for f in $macros; do sed -i '/<macro /d' "$f"; done
      fi
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF'; done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done < <({ tr ':' '\n' < "$TARGET/aar.list"; echo; } | grep -v '^$')
for d in "$AAR_DIR"/*/; do
  k=$(basename "$d"); [[ " ${keep[*]} " == *" $k "* ]] || rm -rf "$d"
done

# 3. aapt over the app's res and every AAR's res.
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK" -S "$BASE/src/main/res" "${res_dirs[@]}" "${assets[@]}" -J "$GEN" -F "$TARGET/resources.ap_")
echo "${cmd[*]}" > "$TARGET/aapt.cmd"
"${cmd[@]}"

# 4. R for each library package: nested classes extending the app's R classes.
RJ="$GEN/${PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$RJ"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$RJ")
for p in $(printf '%s\n' "${packages[@]}" androidx.databinding.library | sort -u); do
  [ "$p" = "$PKG" ] && continue
  out="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $PKG.R.$k { private $k() {} }"; done
    echo "}"; } > "$out"
done

# 5. Robolectric reads the resources file through this config.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
EOF
