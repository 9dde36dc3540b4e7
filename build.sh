#!/bin/sh
set -e
npm install
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/classes target/gen
S="-S $c/res" P=
for a in $d/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x; unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] || continue
  S="$S -S $x/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)"
done
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' $d/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -I $d/android-all-*.jar -M src/main/AndroidManifest.xml -A src/main/assets $S \
  -F target/res.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:$d/*" $(find $c/java target/gen -name '*.java')
mvn test
