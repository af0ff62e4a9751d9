# Sourced by build/compile and build/test, from the repository's root.
# Waits for one of four slots (kotlinc may take up to 6 GB, so at most four builds run at once on one
# machine), installs the libraries on first use, and defines app_mvn.
while :; do for i in 1 2 3 4; do exec 8>/tmp/brarono-compile.slot.$i; flock -n 8 && break 2; done; sleep 5; done
[ -d ~/.m2/repository/brarono/brarono-libs ] || { mvn -B -q install -N && (cd build/libs && mvn -B -q install); } >/dev/null

# app_mvn EXTRA_LINES MAVEN_ARGS...: runs Maven offline on build/app and prints its errors with source
# paths, the prepare line, the build's outcome and the lines matching EXTRA_LINES (a regex, may be empty).
app_mvn() {
  local extra=$1; shift
  mvn -B -o -pl build/app "$@" 2>&1 \
    | sed -E "s#^\[INFO\] +\[java\] ##; s#(\S*)/gen/src/#src/main/java/#g" \
    | grep -E "(error|ERROR)|^prepare:|BUILD${extra:+|$extra}" \
    | grep -vE '^\[ERROR\] *(->|$|To see|Re-run|For more|After correcting|  mvn|\[Help)'
}
