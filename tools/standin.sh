#!/usr/bin/env bash
# The stand-in server (stubs/server: the app's client API, driver API and Google Directions, which can't be
# had here) during `mvn test`:
#   standin.sh prep DIR IP   keytool key pair (SAN client-api.example, driver-api.example, maps.googleapis.com) in
#                            DIR/server.p12, its certificate in DIR/truststore.p12, DIR/hosts mapping the three
#                            names to IP (read by the test JVM through -Djdk.net.hosts.file)
#   standin.sh run DIR IP SEEDS CLASSES   the server in the foreground (Maven starts it async); log in DIR/server.log
#   standin.sh wait DIR      until the server has written DIR/ready (30 s at most)
set -euo pipefail
cmd=$1; dir=$2
case "$cmd" in
  prep)
    ip=$3; mkdir -p "$dir"; rm -f "$dir/ready"
    if [ ! -f "$dir/server.p12" ]; then
      keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
        -dname "CN=client-api.example, O=stand-in" \
        -ext "SAN=dns:client-api.example,dns:driver-api.example,dns:maps.googleapis.com" \
        -keystore "$dir/server.p12" -storepass changeit -keypass changeit
      keytool -exportcert -rfc -alias standin -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
      rm -f "$dir/truststore.p12"
      keytool -importcert -noprompt -alias standin -file "$dir/server.crt" -storetype PKCS12 \
        -keystore "$dir/truststore.p12" -storepass changeit
    fi
    printf '%s client-api.example driver-api.example maps.googleapis.com\n' "$ip" > "$dir/hosts"
    ;;
  run)
    ip=$3; seeds=$4; classes=$5
    rm -f "$dir/ready"
    exec java -Djava.awt.headless=true -cp "$classes:$(cat "$dir/classpath.txt")" standin.ServidorKt \
      "$seeds" "$dir" "$ip" 443 "$dir/server.p12" changeit >> "$dir/server.log" 2>&1
    ;;
  wait)
    for _ in $(seq 1 300); do
      [ -f "$dir/ready" ] && { echo "stand-in server up: $(cat "$dir/ready")"; exit 0; }
      sleep 0.1
    done
    echo "stand-in server did not start; $dir/server.log:" >&2; tail -n 30 "$dir/server.log" >&2 || true; exit 1
    ;;
  *) echo "usage: $0 prep|run|wait DIR ..." >&2; exit 2 ;;
esac
