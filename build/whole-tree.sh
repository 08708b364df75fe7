#!/usr/bin/env bash
# Whole-tree compile: ignores build/pending.txt and prints every error of every source with stubs/ (the
# gap list): kotlinc's over all sources, then javac's over all Java sources, which see the Kotlin classes
# of the last normal build (build/app/target/classes). Full log: build/app/target-whole/build.log
cd "$(dirname "$0")/.." || exit 1
out=build/app/target-whole
mkdir -p $out
exec 9>/tmp/whole-tree.lock
flock 9
log=$out/build.log
mvn -B -ntp -Pwhole compile -pl build/app -am >"$log" 2>&1
find $out/selected $out/generated-sources/r -name '*.java' > $out/java-sources.txt
rm -rf $out/javac-classes && mkdir -p $out/javac-classes
javac -d $out/javac-classes -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -J-Xmx4g \
  -cp "$(cat $out/classpath.txt):$out/classes:build/app/target/classes" @$out/java-sources.txt >> "$log" 2>&1
sed -E 's/\x1b\[[0-9;]*m//g; s#^\[ERROR\] (file://)?##; s#^'"$PWD"'/##' "$log" | grep -E '^[^ ]+\.(java|kt)[:\[]' \
  | sed -E 's#^'"$out"'/selected/src/#src/main/java/#; s#^'"$out"'/selected/stubs/#stubs/#' \
  | sort -u > $out/errors.txt
cat $out/errors.txt
echo "$(wc -l < $out/errors.txt) errors in $(cut -d: -f1 $out/errors.txt | sort -u | wc -l) files"
