#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml at generate-sources:
# the classes of each AAR go where javac, kotlinc and surefire find them.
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

if [ ! -f $T/aars/.unpacked ]; then
  mkdir -p $T/classes $T/test-classes
  for aar in $T/aars/compile/*.aar $T/aars/provided/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/classes; done
  for aar in $T/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done
  touch $T/aars/.unpacked
fi
