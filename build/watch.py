#!/usr/bin/env python3
"""Development aid: `python3 build/watch.py` compiles every source file (build set or not) in a loop and writes
the errors per file to target/watch/kotlin-errors.txt and java-errors.txt (javac runs against the classes of the
last full build in target/classes). Runs one compile at a time under the lock /tmp/vlogger-compile.lock, which
build/probe.py takes too. Needs one `mvn -B compile` first.
"""
import fcntl, os, sys, time
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import build as B

W = os.path.join(B.T, 'watch')


def stamp():
    newest = 0
    for r in B.SRC_ROOTS:
        for d, _, fs in os.walk(os.path.join(B.ROOT, r)):
            for f in fs:
                newest = max(newest, os.path.getmtime(os.path.join(d, f)))
    return newest


def write(name, text, started):
    tmp = os.path.join(W, name + '.tmp')
    with open(tmp, 'w') as f:
        f.write('# sources as of %s (compile started then)\n' % time.strftime('%H:%M:%S', time.localtime(started)))
        f.write(text)
    os.replace(tmp, os.path.join(W, name))


def once():
    cp = [p for p in open(os.path.join(B.T, 'cp-compile.txt')).read().split(os.pathsep) if p] + B.unpack_aars()
    pcp = open(os.path.join(B.T, 'cp-plugin.txt')).read().split(os.pathsep)
    gen = os.path.join(B.T, 'generated', 'r')
    roots = B.SRC_ROOTS + (['target/generated/r'] if os.path.isdir(gen) else [])
    # files that stay out for good (copies of library or other classes) are left out here too
    kt, java = B.sources(roots, {p: r for p, r in B.excluded().items() if not r.startswith('does not compile yet')})
    out = os.path.join(W, 'classes')
    os.makedirs(out, exist_ok=True)
    started = time.time()
    with open('/tmp/vlogger-compile.lock', 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        kt = [f for f in kt if os.path.exists(os.path.join(B.ROOT, f))]
        java = [f for f in java if os.path.exists(os.path.join(B.ROOT, f))]
        r = B.kotlinc(pcp, cp, kt + java, out)
        write('kotlin-errors.txt', r.stdout + r.stderr, started)
        java = [f for f in java if os.path.exists(os.path.join(B.ROOT, f))]
        r = B.javac([os.path.join(B.T, 'classes')] + cp, java, out, ['-XDshould-stop.ifError=FLOW'])
        write('java-errors.txt', (r.stdout + r.stderr).replace('\n' + B.ROOT + '/', '\n'), started)


if __name__ == '__main__':
    os.makedirs(W, exist_ok=True)
    last = -1
    while True:
        s = stamp()
        if s != last:
            last = s
            once()
        time.sleep(20)
