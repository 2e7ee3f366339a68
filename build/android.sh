#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml at generate-sources:
# 1. the classes of each AAR go where javac, kotlinc and surefire find them;
# 2. the resources (src/main/res and the AARs' res) are compiled by aapt into
#    target/resources.ap_, with the libraries' R classes in target/generated-sources/r,
#    and Robolectric is told where they are (com/android/tools/test_config.properties).
set -euo pipefail
T=target

# unpack <aar> <classes dir>: classes.jar and libs/*.jar, kotlin_module files kept.
unpack() {
  local aar=$1 out=$2 tmp
  tmp=$(mktemp -d)
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$out"
  done
  rm -rf "$tmp"
}

if [ ! -f $T/aars/.unpacked ] || [ -n "$(find $T/aars -name '*.aar' -newer $T/aars/.unpacked)" ]; then
  mkdir -p $T/classes $T/test-classes
  for aar in $T/aars/compile/*.aar $T/aars/provided/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/classes; done
  for aar in $T/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done
  touch $T/aars/.unpacked
fi

# ---- Resources ------------------------------------------------------------------------------
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
# Packages whose classes reference their own R: aapt writes an R class for each (the push
# notification bindings of com.weldatix.starter read the same table). Not
# com.teltator.link nor androidx.lifecycle.runtime, whose R classes are checked in.
EXTRA_PACKAGES=androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.customview.poolingcontainer:androidx.fragment:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.viewpager2:com.google.zxing.client.android:com.weldatix.starter
CHECKED_IN_R=src/main/java/com/teltator/link/R.java,src/main/java/androidx/lifecycle/runtime/R.java

# AAR res, unpacked once per set of AARs into target/aar-res/<name>, patched for aapt v1:
# <id name="x"/> becomes <item type="id" name="x"/>, and <attr name="android:..."> loses its
# format (constraintlayout redeclares framework attrs with one).
if [ ! -f $T/aar-res/.done ] || [ -n "$(find $T/aars/compile -name '*.aar' -newer $T/aar-res/.done)" ]; then
  rm -rf $T/aar-res && mkdir -p $T/aar-res
  for aar in $T/aars/compile/*.aar; do
    d=$T/aar-res/$(basename "$aar" .aar)
    unzip -qo "$aar" 'res/*' -d "$d" 2>/dev/null || true
    if [ ! -d "$d/res" ]; then rm -rf "$d"; continue; fi
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  done
  touch $T/aar-res/.done
fi
LIB_RES=$(ls -d $T/aar-res/*/res | sort)

# android:lStar (API 31) is not in the API 29 framework-res.apk: a tiny "android" package that
# declares it at its real id is passed to aapt as a second -I.
LSTAR=$T/aapt-lstar
if [ ! -f $LSTAR/lstar.apk ]; then
  rm -rf $LSTAR && mkdir -p $LSTAR/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $LSTAR/AndroidManifest.xml
  cat > $LSTAR/res/values/attrs.xml <<'XML'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
XML
  aapt package -f -x -M $LSTAR/AndroidManifest.xml -S $LSTAR/res -F $LSTAR/lstar.apk
fi

# Rebuild only when an input changed: app res, manifest, checked-in R classes, AARs, this script.
STAMP=$T/resources.stamp
sum=$( { find src/main/res $MANIFEST build/android.sh build/public_xml.py ${CHECKED_IN_R//,/ } \
           $T/aars/compile -type f 2>/dev/null | LC_ALL=C sort | xargs sha1sum; } | sha1sum | cut -d' ' -f1)
if [ ! -f $STAMP ] || [ "$(cat $STAMP)" != "$sum" ] || [ ! -f $T/resources.ap_ ]; then
  # public.xml and ids.xml: the checked-in ids kept (see build/public_xml.py).
  rm -rf $T/generated-res
  python3 build/public_xml.py $T/generated-res src/main/res $CHECKED_IN_R $LIB_RES
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  S_ARGS=(-S src/main/res -S $T/generated-res)
  for d in $LIB_RES; do S_ARGS+=(-S "$d"); done
  # The first -S is the base and wins over the overlays after it: app res first.
  aapt package -f -m --auto-add-overlay -M $MANIFEST "${S_ARGS[@]}" \
    -I $FRAMEWORK -I $LSTAR/lstar.apk \
    -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages $EXTRA_PACKAGES \
    2> >(grep -vE 'ResourceType W .*(0x01010647|entry count inconsistent)' >&2)
  # The checked-in R classes stay the only ones of their packages.
  rm -f $T/generated-sources/r/com/teltator/link/R.java
  rmdir -p $T/generated-sources/r/com/teltator/link 2>/dev/null || true
  if [ -e $T/generated-sources/r/androidx/lifecycle/runtime/R.java ]; then
    echo "android.sh: aapt wrote androidx/lifecycle/runtime/R.java, which is checked in" >&2; exit 1
  fi
  echo "$sum" > $STAMP
fi

# Robolectric reads this from the test classpath to find the compiled resources.
mkdir -p $T/test-classes/com/android/tools $T/aapt-assets
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$MANIFEST
android_merged_assets=$PWD/$T/aapt-assets
android_custom_package=com.teltator.link
EOF
