#!/usr/bin/env bash
# Build step (generate-sources): puts each AAR's classes on the class path, compiles the resources
# with Debian's aapt into R (and ButterKnife's R2) for the app, its modules and the AARs, and tells
# Robolectric where the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar/x $T/generated-sources/r $T/test-classes/com/android/tools
res_args=()
packages="com.talvetra.acbox.home:com.talvetra.acbox.person:com.talvetra.acbox.checker:com.talvetra.acbox.dynamic:com.talvetra.acbox.formation:com.talvetra.acbox.commonres:com.talvetra.acbox.commonsdk"
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/x/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # Robolectric's own AARs (androidx.test) belong to the test class path only
    out=$T/classes; case $name in androidx.*) out=$T/test-classes;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]; fi
    done
  fi
  case $name in androidx.*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"
# ButterKnife's R2: the same constants under the name R2, for the modules that import it
for r in $T/generated-sources/r/com/talvetra/acbox/R.java $T/generated-sources/r/com/talvetra/acbox/*/R.java; do
  sed 's/public final class R {/public final class R2 {/' "$r" > "$(dirname "$r")/R2.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talvetra.acbox
PROPS
# ARouter's path table (the stand-in in stubs/ reads it): path=class, from the app's own @Route classes
mkdir -p $T/classes/arouter
grep -rl --include='*.java' '@Route(path' src/main/java stubs/java 2>/dev/null | sort | while read -r f; do
  path=$(sed -n 's/.*@Route(path *= *"\([^"]*\)".*/\1/p' "$f" | head -1)
  cls=${f#src/main/java/}; cls=${cls#stubs/java/}; cls=${cls%.java}; echo "$path=${cls//\//.}"
done > $T/classes/arouter/routes.properties
