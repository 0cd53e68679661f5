#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack every resolved AAR (lists written by dependency:build-classpath in initialize)
#     - classes.jar + libs/*.jar of compile/runtime AARs  -> target/classes      (on compile + test class path)
#     - classes.jar + libs/*.jar of test-only AARs         -> target/test-classes (e.g. androidx.test:monitor)
#  2. aapt (v1) package: app res + every AAR's res (app first = highest priority), against framework-res.apk
#     -> R.java for the app package   (target/generated-sources/r)
#     -> R.java for every AAR package (target/generated-sources/r-libs, see "Library R classes" below)
#     -> target/android/resources.ap_ (binary manifest + resources.arsc + compiled res)
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
#  0. (first) the app's sources: src/main/java and stubs/ (less stubs/server, which is test-only)
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
A=$TARGET/android
AARS=$A/aars
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
GEN=$TARGET/generated-sources/r
GEN_LIBS=$TARGET/generated-sources/r-libs
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$GEN" "$GEN_LIBS"

APP_SRC=$TARGET/generated-sources/app
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
cp -r "$BASEDIR/src/main/java/." "$APP_SRC"
# stand-ins of outside libraries (stubs/, less the test-only server replacement and the stand-ins' res/)
( cd "$BASEDIR/stubs" && find . -type f -name '*.java' ! -path './server/*' | xargs -r cp --parents -t "$APP_SRC" )

# lists are ':'-separated absolute paths in Maven's resolution order (dependency:build-classpath);
# empty file when there is no AAR
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t TEST_AARS < <(read_list "$A/aars-test.txt")

# AAR values written by newer AGP use syntax only aapt2 accepts; rewrite to the aapt v1 form:
#  <id name="x"/>                          -> <item type="id" name="x"/>      (lifecycle, savedstate)
#  <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>    (constraintlayout 2.1.x)
#  layout attribute "@id/x" declared later in the file -> "@+id/x"          (material 1.4.0 time picker)
fix_res_for_aapt1() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  layouts that reference an id declared further down ("@id/x"): aapt2 allows it, aapt v1 needs "@+id/x"
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}
extract_aar() {   # $1=aar file -> prints unpack dir
  local aar=$1 dir
  dir=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    fix_res_for_aapt1 "$dir"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}
unzip_jar() {     # $1=jar $2=dest (skip empty jars, drop the jar manifest)
  if [ -f "$1" ] && [ -n "$(unzip -Z1 "$1" 2>/dev/null | head -1)" ]; then
    unzip -q -o "$1" -d "$2"
  fi
}
copy_classes() {  # $1=unpack dir $2=dest
  unzip_jar "$1/classes.jar" "$2"
  local j; for j in "$1"/libs/*.jar; do [ -e "$j" ] && unzip_jar "$j" "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
}
manifest_package() { grep -oE '(^|[[:space:]])package="[^"]*"' "$1/AndroidManifest.xml" | head -1 | sed -E 's/.*"(.*)"/\1/'; }

RES_ARGS=(-S "$BASEDIR/src/main/res" -S "$BASEDIR/stubs/res")
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
declare -A SEEN_PKG=(["$APP_PACKAGE"]=1)
EXTRA_PKGS=()
declare -A IS_MAIN=()

for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  dir=$(extract_aar "$aar")
  copy_classes "$dir" "$CLASSES"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # an AAR library's code reads its own R class (which also holds its dependencies' ids):
  # R.txt lists them; no R.txt / empty R.txt = code reads no R
  pkg=$(manifest_package "$dir")
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [ -z "${SEEN_PKG[$pkg]:-}" ]; then
    SEEN_PKG[$pkg]=1; EXTRA_PKGS+=("$pkg")
  fi
done
for aar in "${TEST_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  dir=$(extract_aar "$aar")
  copy_classes "$dir" "$TEST_CLASSES"
done

# Library R classes. Non-namespaced aapt: every package's R holds the same ids as the app's R. aapt writes
# only the app R; each library R is generated as
#   package <lib>; public final class R { public static final class attr extends <app>.R.attr {} ... }
# AAR bytecode reads ids with getstatic <lib>/R$attr.x, which the JVM resolves through the superclass.
rm -rf "$GEN" "$GEN_LIBS"; mkdir -p "$GEN" "$GEN_LIBS"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"
{ set +x; } 2>/dev/null
app_dir=${APP_PACKAGE//.//}
APP_R=$GEN/$app_dir/R.java
sed -i -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' "$APP_R"
TYPES=$(sed -n -E 's/^ *public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in "${EXTRA_PKGS[@]}"; do
  f=$GEN_LIBS/${pkg//.//}/R.java
  mkdir -p "$(dirname "$f")"
  {
    echo "package $pkg;"
    echo "/** Generated by android-res.sh: same ids as $APP_PACKAGE.R (inherited static fields). */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"
  } > "$f"
done

# Robolectric (binary resources): same keys the Android Gradle plugin writes for includeAndroidResources
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: ${#MAIN_AARS[@]} AARs (+$(( ${#TEST_AARS[@]} - ${#MAIN_AARS[@]} )) test-only), ${#EXTRA_PKGS[@]} library R packages, $(( ${#RES_ARGS[@]} / 2 )) res dirs"
