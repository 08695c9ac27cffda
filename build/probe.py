#!/usr/bin/env python3
"""Finds the files of src/main/java and stubs/ that compile, by hand: `python3 build/probe.py [--all]`.

It needs one `mvn -B compile` first (for target/aars and target/cp-*.txt). It compiles the build set (with --all:
every source file), drops the files that report errors, and repeats until Kotlin and javac both pass; then it
rewrites build/excluded.tsv: the lines already there keep their reasons, new ones get the first error.
`--only-list` prints the errors of the current build set without changing the list.
"""
import fcntl, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import build as B

ERR = re.compile(r'^(?:e: )?(?:file://)?(/[^:\s]+|[^:\s]+\.(?:kt|java)):(\d+)(?::\d+)?: error: (.*)$')


CRASH = re.compile(r'(?:File being compiled: \(\d+,\d+\) in |File being compiled: |FILE: |while (?:analyzing|generating)[^\n]*?)((?:/|src/)[^\s:]+\.kt)')


def errors(text):
    out = {}
    if 'error:' not in text:
        for m in CRASH.finditer(text):
            p = os.path.relpath(os.path.abspath(os.path.join(B.ROOT, m.group(1))), B.ROOT)
            out.setdefault(p, 'the Kotlin compiler crashes on it (backend exception)')
    for line in text.splitlines():
        m = ERR.match(line.strip())
        if m:
            p = os.path.relpath(os.path.abspath(os.path.join(B.ROOT, m.group(1))), B.ROOT)
            out.setdefault(p, 'does not compile yet: ' + m.group(3)[:150])
    return out


def main():
    cp = open(os.path.join(B.T, 'cp-compile.txt')).read().split(os.pathsep) + B.unpack_aars()
    pcp = open(os.path.join(B.T, 'cp-plugin.txt')).read().split(os.pathsep)
    cp = [p for p in cp if p and not p.endswith('.aar')]
    gen = os.path.join(B.T, 'generated', 'r')
    roots = B.SRC_ROOTS + (['target/generated/r'] if os.path.isdir(gen) else [])
    old = B.excluded()
    out_dir = os.path.join(B.T, 'probe-classes')
    if '--all' in sys.argv:
        keep = {k: v for k, v in old.items() if not v.startswith('does not compile yet')}
    else:
        keep = dict(old)
    new = {}
    while True:
        kt, java = B.sources(roots, {**keep, **new})
        print('probe: %d kt, %d java' % (len(kt), len(java)), flush=True)
        import shutil
        shutil.rmtree(out_dir, ignore_errors=True)
        os.makedirs(out_dir)
        with open('/tmp/vlogger-compile.lock', 'w') as lock:
            fcntl.flock(lock, fcntl.LOCK_EX)
            r = B.kotlinc(pcp, cp, kt + java, out_dir)
            if r.returncode == 0:
                rj = B.javac([out_dir] + cp, java, out_dir)
        text = r.stdout + r.stderr
        with open(os.path.join(B.T, 'probe-last.txt'), 'w') as f:
            f.write(text)
        if r.returncode != 0:
            errs = errors(text)
            if not errs:
                print(text[-5000:])
                sys.exit('Kotlin failed without file errors')
            print('  Kotlin: %d files fail' % len(errs), flush=True)
            if '--only-list' in sys.argv:
                print(text); return
            new.update(errs)
            save({**keep, **{k: (old[k] if k in old and not old[k].startswith('does not compile yet') else v) for k, v in new.items()}})
            continue
        r = rj
        if r.returncode != 0:
            errs = errors(r.stdout + r.stderr)
            if not errs:
                print((r.stdout + r.stderr)[-5000:])
                sys.exit('javac failed without file errors')
            print('  javac: %d files fail' % len(errs), flush=True)
            if '--only-list' in sys.argv:
                print(r.stdout + r.stderr); return
            new.update(errs)
            save({**keep, **{k: (old[k] if k in old and not old[k].startswith('does not compile yet') else v) for k, v in new.items()}})
            continue
        break
    final = {**keep, **{k: (old[k] if k in old and not old[k].startswith('does not compile yet') else v) for k, v in new.items()}}
    save(final)
    print('excluded: %d files' % len(final))


def save(final):
    with open(B.EXCLUDED, 'w', encoding='utf-8') as f:
        f.write('# Files kept out of the build: path, a tab, the reason. The list only shrinks.\n')
        for k in sorted(final):
            f.write('%s\t%s\n' % (k, final[k]))


if __name__ == '__main__':
    main()
