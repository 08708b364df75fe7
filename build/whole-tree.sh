#!/usr/bin/env bash
# Whole-tree compile: ignores build/pending.txt, compiles every first-commit source with stubs/ and
# prints every error (javac's, then kotlinc's): the gap list. Full log: build/app/target-whole/build.log
cd "$(dirname "$0")/.." || exit 1
mkdir -p build/app/target-whole
exec 9>/tmp/whole-tree.lock
flock 9
log=build/app/target-whole/build.log
mvn -B -ntp -Pwhole compile -pl build/app -am >"$log" 2>&1
grep -E '^\[ERROR\] (/|file:)' "$log" | sed -E 's#^\[ERROR\] (file://)?##; s#'"$PWD"'/build/app/target-whole/selected/#src/main/java/#; s#'"$PWD"'/##' \
  | sort -u > build/app/target-whole/errors.txt
cat build/app/target-whole/errors.txt
echo "$(wc -l < build/app/target-whole/errors.txt) errors in $(cut -d: -f1 build/app/target-whole/errors.txt | sort -u | wc -l) files"
