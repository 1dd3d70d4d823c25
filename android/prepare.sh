#!/bin/sh
# Maven's initialize step (pom.xml): fetches the libraries of deps.txt, unzips their classes onto the
# class paths (AARs' classes.jar too), compiles the app's and the libraries' resources with aapt into
# target/app.ap_ with the libraries' R classes, and tells Robolectric where they are.
set -e
t=target
[ -f $t/prepared ] && exit 0
rm -rf $t/res $t/gen
mkdir -p $t/libs $t/aar $t/res $t/gen $t/classes $t/test-classes/com/android/tools
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>app</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
  awk '!/^#/ { split($1, c, ":"); printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><scope>%s</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n", c[1], c[2], c[3], c[4] ? c[4] : "jar", $2 ? $2 : "compile" }' android/deps.txt
  echo '</dependencies></project>'; } > $t/libs/pom.xml
mvn -q -B -Dstyle.color=never -f $t/libs/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -Dmdep.useSubDirectoryPerScope=true -DoutputDirectory=.
packages= dirs=
for f in $t/libs/*/*; do
  case $f in */test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  case $f in *.jar) unzip -qo $f -d $out; continue ;; esac
  d=$t/aar/$(basename $f .aar)
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $out; done
  [ -n "$(ls $d/res 2>/dev/null)" ] || continue
  # aapt 1 reads neither aapt2's <id/> nor API 30's android:lStar.
  cp -r $d/res $t/res/${d##*/}
  find $t/res/${d##*/} -name '*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|'
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  dirs="$dirs -S $t/res/${d##*/}"
done
find $t/classes $t/test-classes -name module-info.class -delete
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $dirs \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J $t/gen -F $t/app.ap_
rm $t/gen/com/calletec/fsbcpv/R.java
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.calletec.fsbcpv\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
touch $t/prepared
