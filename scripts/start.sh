#!/usr/bin/env bash
# README's start: builds what is not built yet, then launches the app under Robolectric and runs the
# commands of SCRIPT (or standard input), printing what each did.  Usage: scripts/start.sh [SCRIPT]
set -eu
cd "$(dirname "$0")/.."
if [ ! -f target/test-classes/com/bravitor/iptv/Launcher.class ] || [ -n "${REBUILD:-}" ]; then
  mvn -q -B -DskipTests test-compile >&2
fi
if [ ! -f target/test.classpath ] || [ pom.xml -nt target/test.classpath ]; then
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath >&2
fi
script=${1:+$(realpath "$1")}
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.bravitor.iptv.Launcher ${script:+"$script"}
