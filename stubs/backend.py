#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

Serves apt_cnc_lathes_json, apt_vertical_turning_machines_json and apt_centre_lathes_json, each
the machines of machines.json whose type is its catalogue's, as MachineDto JSON, and the pictures
under pictures/ that their millfile names. Any host name is accepted: the app reaches this server
through the JVM's proxy settings (http.proxyHost, http.proxyPort). Usage: backend.py [port]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CATALOGUES = {
    "apt_cnc_lathes_json": "CNC lathes",
    "apt_vertical_turning_machines_json": "Vertical lathes",
    "apt_centre_lathes_json": "Centre lathes",
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        name = urlsplit(self.path).path.rsplit("/", 1)[-1]
        picture = os.path.join(HERE, "pictures", name)
        if name in CATALOGUES:
            with open(os.path.join(HERE, "machines.json")) as f:
                machines = [m for m in json.load(f)["machines"] if m["type"] == CATALOGUES[name]]
            self.answer(200, "application/json", json.dumps(machines).encode())
        elif name and os.path.isfile(picture):
            with open(picture, "rb") as f:
                self.answer(200, "image/png", f.read())
        else:
            self.answer(404, "text/plain", b"not found")

    def answer(self, code, kind, body):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
