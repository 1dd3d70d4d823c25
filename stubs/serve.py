# Stand-in for the church's content server (not the real one): serves this folder, app.json among
# it, on 127.0.0.1 with Python's http.server. Usage: python3 stubs/serve.py [port, default 8000]
import functools, http.server, os, sys

handler = functools.partial(http.server.SimpleHTTPRequestHandler, directory=os.path.dirname(os.path.abspath(__file__)))
http.server.ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8000), handler).serve_forever()
