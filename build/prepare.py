#!/usr/bin/env python3
"""Prepares what the compilers and Robolectric need, under one output folder.

usage: prepare.py OUT [--all] [--classes DIR] [--folders FOLDER ...]
  sources  OUT/src: links to the .kt/.java files of the folders that build/folders/*.txt list
           (one folder a line, relative to src/main/java, not recursive; a line may name one file of
           a folder that can't join whole yet); --all takes every folder,
           --folders adds the named ones, and every file under stubs/ (stand-ins, by package path) comes
           too. Twin files (A.2.kt) are left out.
  res      OUT/libres: sanitised copies of the library res folders (build/sanitize-library-res.py);
           OUT/framework-extra.apk: the framework resources that API 29's framework-res lacks;
           OUT/resources.ap_ and OUT/r: the app's resources linked by aapt with every library's,
           R classes of the app's packages and, from each library's R.txt, of each library.
           The R classes are compiled into DIR (default OUT/classes).
  config   OUT/test-config/com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
AARS = os.path.join(ROOT, 'build/libs/target/aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'brarono.app'
TWIN = re.compile(r'\.\d+\.(kt|java)$')


def listed_folders(take_all, extra):
    if take_all:
        return sorted({os.path.relpath(dp, JAVA) for dp, _, fs in os.walk(JAVA) if fs})
    folders = set(extra)
    for f in glob.glob(os.path.join(ROOT, 'build/folders/*.txt')):
        for line in open(f):
            line = line.split('#')[0].strip()
            if line:
                folders.add(line.rstrip('/'))
    return sorted(folders)


def link_sources(out, folders):
    dst_root = os.path.join(out, 'src')
    if os.path.exists(dst_root):
        shutil.rmtree(dst_root)
    count = 0
    for folder in folders:
        src = os.path.join(JAVA, folder)
        if os.path.isfile(src):
            folder, names = os.path.dirname(folder), [os.path.basename(folder)]
        elif os.path.isdir(src):
            names = sorted(os.listdir(src))
        else:
            sys.exit('build/folders lists %s, which is no folder or file under src/main/java' % folder)
        for f in names:
            p = os.path.join(JAVA, folder, f)
            dst = os.path.join(dst_root, folder, f)
            if os.path.isfile(p) and f.endswith(('.kt', '.java')) and not TWIN.search(f) and not os.path.lexists(dst):
                os.makedirs(os.path.join(dst_root, folder), exist_ok=True)
                os.symlink(p, dst)
                count += 1
    stubs = os.path.join(ROOT, 'stubs')
    for dp, _, fs in os.walk(stubs):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(dp, stubs)
                os.makedirs(os.path.join(dst_root, rel), exist_ok=True)
                os.symlink(os.path.join(dp, f), os.path.join(dst_root, rel, f))
                count += 1
    print('prepare: %d files from %d folders and stubs/' % (count, len(folders)))


def newest(path):
    return max((os.path.getmtime(os.path.join(dp, f)) for dp, _, fs in os.walk(path) for f in fs), default=0)


def library_res(out):
    libres = os.path.join(out, 'libres')
    stamp = os.path.join(libres, '.stamp')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < newest(AARS):
        subprocess.run([sys.executable, os.path.join(ROOT, 'build/sanitize-library-res.py'), AARS, libres],
                       check=True, stdout=subprocess.DEVNULL)
        open(stamp, 'w').close()
    extra = os.path.join(out, 'framework-extra.apk')
    if not os.path.exists(extra):
        work = os.path.join(out, 'framework-extra')
        os.makedirs(os.path.join(work, 'res/values'), exist_ok=True)
        shutil.copy(os.path.join(ROOT, 'build/framework-extra-public.xml'), os.path.join(work, 'res/values/public.xml'))
        with open(os.path.join(work, 'res/values/values.xml'), 'w') as f:
            f.write(framework_values(os.path.join(ROOT, 'build/framework-extra-public.xml')))
        with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
            f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
        subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
                        '-S', os.path.join(work, 'res'), '-F', extra], check=True)
    return libres, extra


def framework_values(public):
    """A value for each public name, so that aapt can build the extra framework apk from it."""
    plain = {'color': '<color name="%s">#ff000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
             'string': '<string name="%s">x</string>', 'integer': '<integer name="%s">0</integer>',
             'bool': '<bool name="%s">false</bool>', 'style': '<style name="%s"/>',
             'attr': '<attr name="%s" format="reference|color|dimension|integer|boolean|string|float|fraction|enum|flags"/>',
             'id': '<item type="id" name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>'}
    lines = []
    for t, n in re.findall(r'type="([^"]+)" name="([^"]+)"', open(public).read()):
        lines.append(plain.get(t, '<item type="' + t + '" name="%s">0</item>') % n)
    return '<resources>\n' + '\n'.join(lines) + '\n</resources>\n'


def code_r_usage():
    """The packages whose R class the code imports, those it names in full (each gets the app's R,
    cut to the names the code uses, unless a library's R stands there), and those names by kind,
    read under R and under import aliases such as CoreR; one pass over the sources."""
    imports = re.compile(r'^import\s+([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?;?\s*$', re.M)
    qualified = re.compile(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.\w+\.\w+')
    packages, named, used = set(), set(), {}
    for dp, _, fs in os.walk(JAVA):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                text = open(os.path.join(dp, f), encoding='utf-8').read()
                packages.update(imports.findall(text))
                named.update(qualified.findall(text))
                for kind, name in re.findall(r'\b(?:R\w*|\w*R)\.(\w+)\.(\w+)', text):
                    used.setdefault(kind, set()).add(name)
    return sorted(packages - {APP_PACKAGE}), sorted(named - {APP_PACKAGE}), used


def link_resources(out, libres, extra):
    rdir = os.path.join(out, 'r')
    if os.path.exists(rdir):
        shutil.rmtree(rdir)
    os.makedirs(rdir)
    libs = sorted(d for d in os.listdir(libres) if os.path.isdir(os.path.join(libres, d, 'res')))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', extra, '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in libs:
        cmd += ['-S', os.path.join(libres, d, 'res')]
    cmd += ['-J', rdir, '-F', os.path.join(out, 'resources.ap_')]
    run = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r'^(nothing matches overlay|ResourceType W|warning: Package not found|\s*$)')
    print('\n'.join(l for l in (run.stdout + run.stderr).splitlines() if not noise.match(l)))
    if run.returncode:
        sys.exit('prepare: aapt failed')
    values = r_values(os.path.join(rdir, *APP_PACKAGE.split('.'), 'R.java'))
    packages, qualified, used = code_r_usage()
    libraries = {}
    for d in sorted(os.listdir(AARS)):
        rtxt, manifest = os.path.join(AARS, d, 'R.txt'), os.path.join(AARS, d, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest):
            libraries[re.search(r'package="([^"]+)"', open(manifest).read()).group(1)] = rtxt
    for pkg in sorted(set(packages) | (set(qualified) - set(libraries))):
        write_r(rdir, pkg, [(kind, name, name in used.get(kind, ())) for kind, name in values], values)
    for pkg, rtxt in libraries.items():
        write_library_r(rdir, pkg, rtxt, values)


def r_values(path):
    """(type, name) -> Java initialiser, read from the R.java that aapt wrote."""
    values = {}
    text = open(path).read()
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for f in re.finditer(r'public static final int(?:\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', m.group(2), re.S):
            values[(m.group(1), f.group(1))] = f.group(2)
    return values


def write_library_r(rdir, pkg, rtxt, values):
    names = [line.split(None, 3)[1:3] for line in open(rtxt) if len(line.split()) >= 3]
    write_r(rdir, pkg, [(kind, name, True) for kind, name in names], values)


def write_r(rdir, pkg, names, values):
    kinds = {}
    for kind, name, keep in names:
        v = values.get((kind, name))
        if v is None or not keep:
            continue
        array = v.startswith('{')
        kinds.setdefault(kind, []).append('    public static final int%s %s = %s;' % ('[]' if array else '', name, v))
    path = os.path.join(rdir, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for kind, lines in sorted(kinds.items()):
            f.write('  public static final class %s {\n%s\n  }\n' % (kind, '\n'.join(lines)))
        f.write('}\n')


def compile_r(out, classes):
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(os.path.join(out, 'r')) for f in fs]
    with open(os.path.join(out, 'r-files.txt'), 'w') as f:
        f.write('\n'.join(files))
    if os.path.exists(classes):
        shutil.rmtree(classes)  # no class of an earlier run may stand in for a source left out now
    os.makedirs(classes)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes, '@' + os.path.join(out, 'r-files.txt')], check=True)


def test_config(out):
    d = os.path.join(out, 'test-config/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(os.path.abspath(out), 'resources.ap_'),
            APP_PACKAGE))


def main():
    args = sys.argv[1:]
    out = os.path.abspath(args[0])
    take_all = '--all' in args or '--all=true' in args
    extra = [f for a in args[args.index('--folders') + 1:] for f in re.split(r'[\s,]+', a) if f] if '--folders' in args else []
    classes = args[args.index('--classes') + 1] if '--classes' in args else os.path.join(out, 'classes')
    os.makedirs(out, exist_ok=True)
    link_sources(out, listed_folders(take_all, extra))
    libres, extra_apk = library_res(out)
    link_resources(out, libres, extra_apk)
    compile_r(out, classes)
    test_config(out)


if __name__ == '__main__':
    main()
