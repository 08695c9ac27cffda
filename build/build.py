#!/usr/bin/env python3
"""Build driver, called by Maven (pom.xml, maven-antrun-plugin) in the compile and test-compile phases.

  compile       unpack the AARs, link the resources (build/resources.py), compile Kotlin then Java
  test-compile  compile src/test into target/test-classes and write Robolectric's test_config.properties
  probe         (by hand) compile everything not yet in the build and list the files that fail

The build set is every source under src/main/java and stubs/ except the files named in build/excluded.tsv
(one line each: path, a tab, the reason).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
EXCLUDED = os.path.join(ROOT, 'build', 'excluded.tsv')
SRC_ROOTS = ['src/main/java', 'stubs']
KOTLIN_HEAP = os.environ.get('KOTLIN_HEAP', '12g')


def sh(cmd, **kw):
    print('+', cmd[0], '...', cmd[-1], flush=True)
    return subprocess.run(cmd, **kw)


def cp_env(name):
    return [p for p in os.environ.get(name, '').split(os.pathsep) if p and not p.endswith('.aar')]


def excluded():
    out = {}
    if os.path.exists(EXCLUDED):
        for line in open(EXCLUDED, encoding='utf-8'):
            if line.strip() and not line.startswith('#'):
                path, _, why = line.rstrip('\n').partition('\t')
                out[path] = why
    return out


def sources(roots, skip=()):
    kt, java = [], []
    for r in roots:
        base = os.path.join(ROOT, r)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in skip:
                    continue
                if f.endswith('.kt'):
                    kt.append(rel)
                elif f.endswith('.java'):
                    java.append(rel)
    return sorted(kt), sorted(java)


def unpack_aars():
    """Each AAR's classes.jar and libs/*.jar, its res/ and manifest, under target/aars/<name>/."""
    src, dst = os.path.join(T, 'aar'), os.path.join(T, 'aars')
    jars = []
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        name = f[:-4]
        out = os.path.join(dst, name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(out)
            open(stamp, 'w').close()
        for j in ['classes.jar'] + sorted('libs/' + x for x in os.listdir(os.path.join(out, 'libs'))
                                          if x.endswith('.jar')) if os.path.isdir(os.path.join(out, 'libs')) else ['classes.jar']:
            if os.path.exists(os.path.join(out, j)):
                jars.append(os.path.join(out, j))
    return jars


def merged_aar_jar(jars):
    """One jar of all AAR classes, for surefire's additionalClasspathElements."""
    dest = os.path.join(T, 'aar-classes.jar')
    if os.path.exists(dest) and all(os.path.getmtime(j) <= os.path.getmtime(dest) for j in jars):
        return
    seen = set()
    with zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_STORED) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for info in z.infolist():
                    if info.filename in seen or info.filename.upper().startswith('META-INF/MANIFEST'):
                        continue
                    seen.add(info.filename)
                    out.writestr(info, z.read(info))
    os.replace(dest + '.tmp', dest)


def plugin(pcp, name):
    return next(p for p in pcp if os.path.basename(p).startswith(name + '-'))


def kotlinc(pcp, cp, files, out, extra_args=()):
    pcp_run = [p for p in pcp if 'ant' not in os.path.basename(p) or 'kotlin' in p]
    args = ['-d', out, '-classpath', os.pathsep.join(cp), '-jvm-target', '17', '-no-stdlib', '-no-reflect',
            '-Xallow-kotlin-package', '-nowarn', '-Xsuppress-version-warnings',
            '-Xplugin=' + plugin(pcp, 'kotlin-compose-compiler-plugin-embeddable'),
            '-Xplugin=' + plugin(pcp, 'kotlin-serialization-compiler-plugin-embeddable'),
            '-Xplugin=' + plugin(pcp, 'kotlin-parcelize-compiler')] + list(extra_args) + files
    argfile = os.path.join(T, os.path.basename(out) + '.kotlin-args')
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\').replace('"', '\\"') for a in args))
    return sh(['java', '-Xmx' + KOTLIN_HEAP, '-Xss16m', '-XX:+UseParallelGC', '-cp', os.pathsep.join(pcp_run),
               'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile], cwd=ROOT, capture_output=True, text=True)


def javac(cp, files, out, extra_args=()):
    argfile = os.path.join(T, os.path.basename(out) + '.javac-args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files))
    return sh(['javac', '-J-Xmx6g', '-d', out, '-cp', os.pathsep.join(cp), '-proc:none', '-encoding', 'UTF-8',
               '-source', '17', '-target', '17', '-nowarn', '-Xmaxerrs', '100000', '-XDsuppressNotes'] + list(extra_args) + ['@' + argfile],
              cwd=ROOT, capture_output=True, text=True)


def report(r, what):
    text = (r.stdout or '') + (r.stderr or '')
    if r.returncode != 0:
        print(text[-60000:])
        sys.exit('%s failed' % what)


def resources():
    """Links res/ (build/resources.py); returns the folder of generated R sources, or None."""
    script = os.path.join(ROOT, 'build', 'resources.py')
    if not os.path.exists(script):
        return None
    r = sh([sys.executable, script], cwd=ROOT)
    if r.returncode != 0:
        sys.exit('resources failed')
    gen = os.path.join(T, 'generated', 'r')
    return gen if os.path.isdir(gen) else None


def compile_main():
    os.makedirs(T, exist_ok=True)
    jars = unpack_aars()
    cp = cp_env('COMPILE_CP') + jars
    pcp = cp_env('PLUGIN_CP')
    for name, value in (('aar-jars.txt', '\n'.join(jars)), ('cp-compile.txt', os.pathsep.join(cp_env('COMPILE_CP'))),
                        ('cp-plugin.txt', os.pathsep.join(pcp))):
        with open(os.path.join(T, name), 'w') as f:
            f.write(value)
    gen = resources()
    roots = SRC_ROOTS + ([os.path.relpath(gen, ROOT)] if gen else [])
    kt, java = sources(roots, excluded())
    out = os.path.join(T, 'classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    print('building %d Kotlin and %d Java files' % (len(kt), len(java)), flush=True)
    if kt:
        report(kotlinc(pcp, cp, kt + java, out), 'Kotlin')
    if java:
        report(javac([out] + cp, java, out), 'javac')
    merged_aar_jar(jars)


def compile_tests():
    jars = open(os.path.join(T, 'aar-jars.txt')).read().split('\n') if os.path.exists(os.path.join(T, 'aar-jars.txt')) else []
    cp = [os.path.join(T, 'classes')] + cp_env('TEST_CP') + [j for j in jars if j]
    pcp = cp_env('PLUGIN_CP')
    kt, java = sources(['src/test/java'])
    out = os.path.join(T, 'test-classes')
    os.makedirs(out, exist_ok=True)
    if kt:
        report(kotlinc(pcp, cp, kt + java, out), 'Kotlin (tests)')
    if java:
        report(javac([out] + cp, java, out), 'javac (tests)')
    res = os.path.join(ROOT, 'src', 'test', 'resources')
    if os.path.isdir(res):
        shutil.copytree(res, out, dirs_exist_ok=True)
    cfg = os.path.join(T, 'generated', 'test_config.properties')
    if os.path.exists(cfg):
        os.makedirs(os.path.join(out, 'com', 'android', 'tools'), exist_ok=True)
        shutil.copy(cfg, os.path.join(out, 'com', 'android', 'tools', 'test_config.properties'))


if __name__ == '__main__':
    {'compile': compile_main, 'test-compile': compile_tests}[sys.argv[1]]()
