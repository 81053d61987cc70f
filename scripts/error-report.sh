#!/usr/bin/env bash
# Compiles the whole of src/main/java (and stubs/), not only the parts the build includes, with every error
# shown, and prints how many compile errors each package of src/main/java still has.
#   bash scripts/error-report.sh            counts per package (full log: target/report/errors.log)
# Works in target/report, apart from the normal build's target/classes.
#  1. Maven, profile whole-tree: AARs, aapt (R.java), then kotlinc over every .kt file (with the Java sources
#     as references). Kotlin errors are printed as "e: file:///path:line:col ...".
#  2. javac over every .java file of src/main/java, stubs/, R.java and the protoc output, against the class path,
#     what kotlinc wrote (if it succeeded) and the normal build's target/classes (the Kotlin classes of the
#     included parts); if kotlinc failed, Java files that use a Kotlin class outside the build show errors for it.
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
R=$BASE/target/report
cd "$BASE"
mkdir -p "$R"
rm -f "$R/cp.txt"
mvn -B -q -Pwhole-tree -Dbuild.dir="$R" compile dependency:build-classpath \
  -Dmdep.outputFile="$R/cp.txt" > "$R/kotlin.log" 2>&1
if [ -z "$(find "$R/generated-sources/aapt" -name R.java -print -quit 2>/dev/null)" ]; then
  echo "error-report: the resource step failed; see $R/kotlin.log" >&2
  exit 1
fi
[ -s "$R/cp.txt" ] || mvn -B -q -Dbuild.dir="$R" dependency:build-classpath -Dmdep.outputFile="$R/cp.txt" >/dev/null 2>&1

find "$BASE/src/main/java" "$BASE/stubs" "$R/generated-sources/aapt" "$R/generated-sources/protobuf/java" -name '*.java' > "$R/java-files.txt"
javac -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -d "$R/java-classes" \
  -cp "$R/classes:$BASE/target/classes:$(cat "$R/cp.txt")" @"$R/java-files.txt" > "$R/javac.log" 2>&1
cat "$R/kotlin.log" "$R/javac.log" > "$R/errors.log"

# One count per package: errors whose file lies in it (paths under src/main/java or the copy in target/report).
python3 - "$BASE" "$R" <<'PY'
import collections, os, re, sys
base, r = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src/main/java")
pkgs = collections.Counter()
for d, _, files in os.walk(src):
    if any(f.endswith((".java", ".kt")) for f in files):
        pkgs[os.path.relpath(d, src).replace(os.sep, ".")] += 0
counts, other = collections.Counter(), collections.Counter()
pat = re.compile(r"^(?:\[ERROR\] )?(?:e: )?(?:file://)?(/\S+?\.(?:java|kt))(?::\[?\d+[,:]\d+\]?|:\d+):? ")
for log in ("kotlin.log", "javac.log"):
    for line in open(os.path.join(r, log), errors="replace"):
        m = pat.match(line)
        if not m or "warning:" in line[:m.end() + 10]:
            continue
        path = m.group(1)
        for root in (src, os.path.join(r, "included-src")):
            if path.startswith(root + "/"):
                counts[os.path.dirname(os.path.relpath(path, root)).replace(os.sep, ".")] += 1
                break
        else:
            other[os.path.relpath(path, base).split("/")[0]] += 1
for p in sorted(pkgs):
    print(f"{counts[p]:6d}  {p}")
for p, n in sorted(other.items()):
    print(f"{n:6d}  ({p}/)")
print(f"{sum(counts.values()) + sum(other.values()):6d}  total ({os.path.relpath(r, base)}/errors.log)")
PY
