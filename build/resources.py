#!/usr/bin/env python3
"""Links the app's resources with the libraries' (called by build/build.py before compiling).

  in:  src/main/res, src/main/AndroidManifest.xml, target/aars/<name>/{res,R.txt,AndroidManifest.xml}
  out: target/generated/r/**/R.java          R classes of the app's packages and of the libraries' packages
       target/generated/r/com/rennovel/vlogger/databinding/*Binding.java   the view binding classes the code
                                             imports, made from their layouts as view binding makes them
       target/generated/resources.ap_        the resource table and the assets (aapt package -F): the libraries'
                                             and the stand-ins' (stubs/assets)
       target/generated/AndroidManifest.xml  the app manifest merged with the libraries' manifests
       target/generated/test_config.properties   read by Robolectric (build.py copies it to the test classes)

Debian's aapt (v1) links against the API 29 framework-res.apk. The libraries' res/ need a few fixes before
aapt v1 takes them; they are applied to copies under target/res-prep/ (never to target/aars):
  <id name=".."/> becomes <item type="id" name=".."/>; material's <macro>s are expanded; format= is dropped
  from re-declared android: attrs; the *-vNN folders above API 29 are left out; @id/ becomes @+id/ in layouts;
  a percent dimen becomes a fraction; framework attrs that API 29 lacks (android:lStar) leave the styleables,
  and the generated R puts them back with the framework id (read from the android-all jar) so that the
  libraries' compiled code finds its indices; drawerLayoutStyle, which material 1.12 takes from a newer
  drawerlayout than the closure's, is declared when no library declares it.
The ids that the tree's R$*.java files give the app's resources are kept by src/main/res/values/public.xml.
A package whose R$*.java files are still in the build set gets no generated R (the two would clash).
"""
import glob, hashlib, json, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
GEN = os.path.join(T, 'generated')
PREP = os.path.join(T, 'res-prep')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.rennovel.vlogger'
# Packages of the app whose R the code reads: the app's R holds the whole table, the others the app's own
# resources (as a module's R holds its own).
APP_PACKAGES = [APP_PACKAGE, 'com.rennovel.vlogger.android', 'com.rennovel.foundation',
                'com.rennovel.vlogger.android.player', 'com.rennovel.vlogger.designsystem',
                'com.rennovel.virtualbackground']
# Libraries that no registry serves (their classes are stand-ins) but whose R the code reads, with the resources
# of theirs that the code reads (they stand in src/main/res; each R holds its library's own, as a library's R does).
UNSERVED_PACKAGES = {
    'com.pedro.encoder': {('raw', 'simple_vertex'), ('raw', 'simple_fragment')},
    'com.ethanhua.skeleton': {('color', 'shimmer_color'), ('layout', 'layout_shimmer')},
    'com.cpiz.android.bubbleview': {('style', 'AnimationArrowNone')},
}
# Assets of the stand-ins (what the unserved libraries bring in their AARs).
STUB_ASSETS = os.path.join(ROOT, 'stubs', 'assets')
MAX_API = 29
PREP_VERSION = '1'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def newest(paths):
    m = 0
    for p in paths:
        if os.path.isdir(p):
            for d, _, fs in os.walk(p):
                m = max([m, os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in fs])
        elif os.path.exists(p):
            m = max(m, os.path.getmtime(p))
    return m


def aars():
    base = os.path.join(T, 'aars')
    return sorted(d for d in os.listdir(base) if os.path.isdir(os.path.join(base, d))) if os.path.isdir(base) else []


def aar_package(name):
    text = open(os.path.join(T, 'aars', name, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def aar_symbols(name):
    """(type, name) pairs of the library's R.txt."""
    path = os.path.join(T, 'aars', name, 'R.txt')
    out = []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                out.append((parts[1], parts[2]))
    return out


# ---------------------------------------------------------------- library res fixes

API_DIR = re.compile(r'-v(\d+)$')


def prep_values(text, macros, dropped, styleable_drops):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(2)
        for a in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
            if a in dropped:
                styleable_drops.setdefault(m.group(1), []).append(a)
                body = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', body)
        return m.group(0)[:m.start(2) - m.start(0)] + body + m.group(3)
    text = re.sub(r'(?s)<declare-styleable name="([^"]+)">(.*?)(</declare-styleable>)', styleable, text)
    return text


def prep_aar(name, fw_attrs):
    """Copies the AAR's res/ to target/res-prep/<name>/ with the fixes; returns (dir, styleable drops) or None."""
    src = os.path.join(T, 'aars', name, 'res')
    if not os.path.isdir(src) or not any(os.scandir(src)):
        return None
    out = os.path.join(PREP, name)
    stamp = out + '.json'
    key = PREP_VERSION + ':' + str(os.path.getmtime(os.path.join(T, 'aars', name, '.done')))
    if os.path.exists(stamp):
        saved = json.load(open(stamp))
        if saved.get('key') == key:
            return out, saved['drops']
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    drops = {}
    for d in sorted(os.listdir(src)):
        m = API_DIR.search(d)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(out, d))
        for f in sorted(os.listdir(os.path.join(src, d))):
            sp, dp = os.path.join(src, d, f), os.path.join(out, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding='utf-8').read()
            if d.startswith('values'):
                text = prep_values(text, macros, fw_attrs, drops)
            else:
                text = re.sub(r'@macro/([\w.]+)', lambda mm: macros[mm.group(1)], text)
                if d.startswith('layout'):
                    text = re.sub(r'"@id/', '"@+id/', text)
            with open(dp, 'w', encoding='utf-8') as o:
                o.write(text)
    json.dump({'key': key, 'drops': drops}, open(stamp, 'w'))
    return out, drops


def missing_attrs(prepped):
    """material 1.12 styles name drawerLayoutStyle, which drawerlayout declares from 1.1 on; the closure has
    drawerlayout 1.0.0, so the attr is declared here when no library declares it."""
    out = os.path.join(PREP, '_missing')
    want = ['drawerLayoutStyle']
    have = set()
    for _, d in prepped:
        for f in glob.glob(os.path.join(d, 'values', '*.xml')):
            text = open(f, encoding='utf-8').read()
            have |= {a for a in want if '<attr name="%s"' % a in text or 'name="%s" format=' % a in text}
    text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(
        '    <attr name="%s" format="reference"/>\n' % a for a in want if a not in have)
    path = os.path.join(out, 'values', 'attrs.xml')
    if not os.path.exists(path) or open(path).read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as o:
            o.write(text)
    return out


# ---------------------------------------------------------------- framework attrs

def framework_attrs():
    """name -> id of the framework attrs of the API the tests run on (android.R$attr in android-all),
    and the names that the API 29 framework-res.apk lacks."""
    cache = os.path.join(PREP, 'framework-attrs.json')
    if os.path.exists(cache):
        return json.load(open(cache))
    cp = open(os.path.join(T, 'cp-compile.txt')).read().split(os.pathsep) if os.path.exists(os.path.join(T, 'cp-compile.txt')) else []
    jars = [p for p in cp if os.path.basename(p).startswith('android-all')]
    jars += glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
    new = {}
    if jars:
        r = subprocess.run(['javap', '-constants', '-cp', jars[0], 'android.R$attr'], capture_output=True, text=True)
        new = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', r.stdout)}
    r = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True)
    old = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', r.stdout))
    result = {'ids': new, 'missing': sorted(set(new) - old)}
    os.makedirs(PREP, exist_ok=True)
    json.dump(result, open(cache, 'w'))
    return result


# ---------------------------------------------------------------- manifest merge

def merge_manifests(libs):
    """The app manifest plus the libraries' permissions and components (what the Android build's manifest
    merger does): a component the app declares too gets the library's meta-data it lacks."""
    import xml.etree.ElementTree as ET
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    NAME = '{%s}name' % ANDROID_NS
    app = ET.parse(MANIFEST).getroot()
    application = app.find('application')

    def full(pkg, n):
        return pkg + n if n and n.startswith('.') else n
    perms = {e.get(NAME) for e in app.findall('uses-permission')}
    comps = {full(APP_PACKAGE, e.get(NAME)): e for e in application} if application is not None else {}
    for lib in libs:
        path = os.path.join(T, 'aars', lib, 'AndroidManifest.xml')
        text = open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        root = ET.fromstring(text)
        pkg = root.get('package')
        for e in root.findall('uses-permission'):
            n = e.get(NAME)
            if n not in perms:
                perms.add(n)
                app.insert(list(app).index(application) if application is not None else len(app), strip_tools(e))
        lapp = root.find('application')
        if lapp is None or application is None:
            continue
        for e in lapp:
            n = full(pkg, e.get(NAME))
            if n is None:
                continue
            e.set(NAME, n)
            if n in comps:
                have = {c.get(NAME) for c in comps[n] if c.tag == 'meta-data'}
                for c in e.findall('meta-data'):
                    if c.get(NAME) not in have:
                        comps[n].append(strip_tools(c))
            else:
                comps[n] = strip_tools(e)
                application.append(comps[n])
    out = os.path.join(GEN, 'AndroidManifest.xml')
    ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)
    return out


def strip_tools(e):
    for el in e.iter():
        for k in [k for k in el.attrib if k.startswith('{http://schemas.android.com/tools}')]:
            del el.attrib[k]
    return e


# ---------------------------------------------------------------- R classes

def read_rtxt(path):
    """R.txt of aapt: {type: {name: value}} and {styleable: (ids, {index: attr name})}."""
    table, styleables, last = {}, {}, None
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if typ == 'styleable':
            if kind == 'int[]':
                last = name
                styleables[name] = ([int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)], {})
            elif last and name.startswith(last + '_'):
                styleables[last][1][int(value)] = name[len(last) + 1:]
            continue
        table.setdefault(typ, {})[name] = int(value.strip(), 16)
    return table, styleables


def styleable_indices(styleables, drops, fw):
    """{styleable: (ids, [attr names])}, ordered by attr id as aapt orders them, with the framework attrs
    that API 29 lacks put back."""
    out = {}
    for s, (ids, names) in styleables.items():
        pairs = [(v, names.get(i)) for i, v in enumerate(ids)]
        for a in drops.get(s, []):
            if a in fw['ids']:
                pairs.append((fw['ids'][a], 'android_' + a))
        pairs.sort(key=lambda p: p[0] & 0xffffffff)
        out[s] = ([p[0] for p in pairs], [p[1] for p in pairs])
    return out


def write_r(pkg, table, styles, wanted=None):
    lines = ['/* Generated by build/resources.py from the linked resource table. Do not edit. */',
             'package %s;' % pkg, '', 'public final class R {', '    private R() {}']
    for typ in sorted(set(table) | ({'styleable'} if styles else set())):
        if typ == 'styleable':
            body = []
            for s in sorted(styles):
                if wanted is not None and ('styleable', s) not in wanted:
                    continue
                ids, names = styles[s]
                body.append('        public static final int[] %s = { %s };' % (s, ', '.join('0x%08x' % (v & 0xffffffff) for v in ids)))
                for i, n in enumerate(names):
                    if n:
                        body.append('        public static final int %s_%s = %d;' % (s, n.replace(':', '_').replace('.', '_'), i))
        else:
            body = ['        public static final int %s = 0x%08x;' % (n, v) for n, v in sorted(table[typ].items())
                    if wanted is None or (typ, n) in wanted]
        if body:
            lines += ['    public static final class %s {' % typ, '        private %s() {}' % typ] + body + ['    }']
    lines.append('}')
    d = os.path.join(GEN, 'r', *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as o:
        o.write('\n'.join(lines) + '\n')


def own_symbols():
    """(type, name) of the resources src/main/res defines: what the R of a module holds of its own."""
    tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
            'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array', 'array': 'array',
            'plurals': 'plurals', 'bool': 'bool', 'integer': 'integer', 'fraction': 'fraction'}
    out = set()
    if not os.path.isdir(APP_RES):
        return out
    for d in os.listdir(APP_RES):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, d)):
            path = os.path.join(APP_RES, d, f)
            if typ == 'values':
                text = open(path, encoding='utf-8').read()
                for m in re.finditer(r'<([\w-]+)\s+name="([^"]+)"(?:\s+type="(\w+)")?', text):
                    tag, name, t = m.groups()
                    t = t or tags.get(tag)
                    if t and not name.startswith('android:'):
                        out.add((t, name.replace('.', '_')))
                for m in re.finditer(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    out.add((m.group(1), m.group(2)))
            else:
                out.add((typ, f.split('.')[0]))
                if typ == 'layout':
                    out |= {('id', i) for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read())}
    return out


def tree_r_packages():
    """Packages whose R classes the tree still builds from R$*.java sources (not in build/excluded.tsv):
    a generated R beside them would declare the same classes, so those packages get none yet."""
    excluded = set()
    path = os.path.join(ROOT, 'build', 'excluded.tsv')
    if os.path.exists(path):
        excluded = {line.split('\t')[0] for line in open(path, encoding='utf-8')}
    out = set()
    for f in glob.glob(os.path.join(ROOT, 'src', 'main', 'java', '**', 'R$*.java'), recursive=True):
        rel = os.path.relpath(f, ROOT)
        if rel not in excluded:
            out.add(os.path.dirname(os.path.relpath(f, os.path.join(ROOT, 'src', 'main', 'java'))).replace(os.sep, '.'))
    return out


# ---------------------------------------------------------------- view binding classes

def binding_layouts():
    """Layouts whose view binding classes (com.rennovel.vlogger.databinding.*Binding) the code imports, as
    the Android build's view binding feature generates them."""
    names = set()
    for d, _, fs in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                names |= set(re.findall(r'import com\.rennovel\.vlogger\.databinding\.(\w+)Binding\b', text))
    return sorted(names)


def write_binding(cls):
    import xml.etree.ElementTree as ET
    layout = re.sub(r'(?<!^)([A-Z])', r'_\1', cls).lower()
    path = os.path.join(APP_RES, 'layout', layout + '.xml')
    if not os.path.exists(path):
        return False
    root = ET.parse(path).getroot()
    A = '{%s}' % ANDROID_NS

    def jtype(tag):
        if '.' in tag:
            return tag
        return ('android.view.' if tag in ('View', 'ViewStub', 'SurfaceView', 'TextureView') else 'android.widget.') + tag
    views = []
    for el in root.iter():
        vid = el.get(A + 'id', '')
        if el is not root and vid.startswith('@+id/'):
            views.append((vid[5:], jtype(el.tag)))
    camel = lambda n: re.sub(r'_([a-zA-Z0-9])', lambda m: m.group(1).upper(), n)
    rtype = jtype(root.tag)
    name = cls + 'Binding'
    L = ['/* Generated by build/resources.py from res/layout/%s.xml, as view binding does. Do not edit. */' % layout,
         'package com.rennovel.vlogger.databinding;', '',
         'import android.view.LayoutInflater;', 'import android.view.View;', 'import android.view.ViewGroup;',
         'import androidx.viewbinding.ViewBinding;', 'import androidx.viewbinding.ViewBindings;',
         'import com.rennovel.vlogger.R;', '',
         'public final class %s implements ViewBinding {' % name,
         '    private final %s rootView;' % rtype]
    L += ['    public final %s %s;' % (t, camel(v)) for v, t in views]
    L += ['', '    private %s(%s)' % (name, ', '.join(['%s rootView' % rtype] + ['%s %s' % (t, camel(v)) for v, t in views])) + ' {',
          '        this.rootView = rootView;']
    L += ['        this.%s = %s;' % (camel(v), camel(v)) for v, _ in views]
    L += ['    }', '', '    @Override', '    public %s getRoot() {' % rtype, '        return rootView;', '    }', '',
          '    public static %s inflate(LayoutInflater inflater) {' % name,
          '        return inflate(inflater, null, false);', '    }', '',
          '    public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % name,
          '        View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
          '        if (attachToParent) {', '            parent.addView(root);', '        }',
          '        return bind(root);', '    }', '',
          '    public static %s bind(View rootView) {' % name]
    if not views:
        L += ['        if (rootView == null) {', '            throw new NullPointerException("rootView");', '        }',
              '        return new %s((%s) rootView);' % (name, rtype), '    }', '}']
    else:
        L += ['        int id;', '        missingId: {']
        for v, t in views:
            L += ['            id = R.id.%s;' % v,
                  '            %s %s = ViewBindings.findChildViewById(rootView, id);' % (t, camel(v)),
                  '            if (%s == null) {' % camel(v), '                break missingId;', '            }']
        L += ['            return new %s(%s);' % (name, ', '.join(['(%s) rootView' % rtype] + [camel(v) for v, _ in views])),
              '        }', '        String missingId = rootView.getResources().getResourceName(id);',
              '        throw new NullPointerException("Missing required view with ID: ".concat(missingId));', '    }', '}']
    d = os.path.join(GEN, 'r', 'com', 'rennovel', 'vlogger', 'databinding')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, name + '.java'), 'w', encoding='utf-8') as o:
        o.write('\n'.join(L) + '\n')
    return True


# ---------------------------------------------------------------- main

def main():
    libs = aars()
    fw = framework_attrs()
    prepped = []
    drops = {}
    for name in libs:
        r = prep_aar(name, set(fw['missing']))
        if r:
            prepped.append((name, r[0]))
            for s, a in r[1].items():
                drops.setdefault(s, []).extend(a)
    # dependents first: a library's R.txt also lists its dependencies' symbols
    order = sorted(prepped, key=lambda p: (-len(aar_symbols(p[0])), p[0]))
    res_dirs = ([APP_RES] if os.path.isdir(APP_RES) else []) + [p[1] for p in order] + [missing_attrs(prepped)]

    inputs = res_dirs + [MANIFEST, os.path.abspath(__file__)] + [os.path.join(T, 'aars', n, 'AndroidManifest.xml') for n in libs] \
        + [os.path.join(T, 'aars', n, 'assets') for n in libs] + [STUB_ASSETS]
    stamp = os.path.join(GEN, '.resources-stamp')
    held = sorted(tree_r_packages() & set(APP_PACKAGES + list(UNSERVED_PACKAGES) + [aar_package(n) for n in libs]))
    sig = hashlib.sha1(json.dumps([res_dirs, held, binding_layouts()]).encode()).hexdigest()
    if (os.path.exists(stamp) and open(stamp).read() == sig and os.path.getmtime(stamp) >= newest(inputs)
            and os.path.isdir(os.path.join(GEN, 'r'))):
        print('resources: up to date')
        return
    os.makedirs(GEN, exist_ok=True)
    manifest = merge_manifests(libs)
    rtxt_dir = os.path.join(GEN, 'rtxt')
    shutil.rmtree(rtxt_dir, ignore_errors=True)
    os.makedirs(rtxt_dir)
    # the libraries' assets (the barcode model, ...) and the stand-ins' go into the package as the Android build
    # merges them
    assets = os.path.join(GEN, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for name in libs:
        src = os.path.join(T, 'aars', name, 'assets')
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(STUB_ASSETS):
        shutil.copytree(STUB_ASSETS, assets, dirs_exist_ok=True)
    apk = os.path.join(GEN, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
           '-F', apk + '.tmp', '-J', rtxt_dir, '--output-text-symbols', rtxt_dir, '-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write((r.stdout + r.stderr)[-30000:])
        sys.exit('aapt failed')
    os.replace(apk + '.tmp', apk)
    table, styleables = read_rtxt(os.path.join(rtxt_dir, 'R.txt'))
    styles = styleable_indices(styleables, drops, fw)

    shutil.rmtree(os.path.join(GEN, 'r'), ignore_errors=True)
    own = own_symbols()
    done = set(held)
    for pkg in APP_PACKAGES:
        if pkg not in done:
            # the app's R holds the whole table; the other packages hold the app's own resources
            write_r(pkg, table, styles, None if pkg == APP_PACKAGE else own)
            done.add(pkg)
    for pkg, syms in UNSERVED_PACKAGES.items():
        if pkg not in done:
            write_r(pkg, table, styles, syms)
            done.add(pkg)
    for name in libs:
        pkg = aar_package(name)
        syms = aar_symbols(name)
        if pkg in done or not syms:
            continue
        done.add(pkg)
        write_r(pkg, table, styles, set(syms))
    bindings = [c for c in binding_layouts() if write_binding(c)]
    if held:
        print('resources: no R generated yet for %s (their R$*.java files are still built)' % ', '.join(held))

    with open(os.path.join(GEN, 'test_config.properties'), 'w') as o:
        o.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, assets, APP_PACKAGE))
    with open(stamp, 'w') as o:
        o.write(sig)
    print('resources: linked %d res folders, R for %d packages, %d view binding classes'
          % (len(res_dirs), len(done) - len(held), len(bindings)))


if __name__ == '__main__':
    main()
