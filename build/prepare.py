#!/usr/bin/env python3
"""Build step that Maven runs before compiling (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
   target/classes, their res/ into fresh copies under target/aar-res that aapt 1 can read.
2. Copies src/main/java less the files listed in build/excluded.txt to target/src-main.
3. Runs Debian's aapt over the app's res and every library's res against the framework-res.apk,
   giving R for the app and each library package, target/resources.ap_ and the
   test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.aski.chatgpt.ai.chatbot"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+): flags=0x40000000", out))


def unpack_aars():
    """Classes into target/classes, res and manifest into target/aar/<name>."""
    packages, res_dirs = [], []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        if not os.path.exists(os.path.join(dest, ".done")):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # kotlinc finds an AAR's top-level functions (viewModelScope, ...) through its .kotlin_module.
                            if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            open(os.path.join(dest, ".done"), "w").close()
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(dest, "res")):
            res_dirs.append((name, os.path.join(dest, "res")))
    return packages, res_dirs


def inline_macros(values_files):
    macros = {}
    for text in values_files.values():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):  # macros may name macros
        macros = {k: macros.get(v[len("@macro/"):], v) if v.startswith("@macro/") else v for k, v in macros.items()}
    return macros


def adapt_values(text, fw, local_attrs, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<!--.*?-->', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                bare = name[len("android:"):]
                if bare not in fw:
                    local_attrs.add("android_" + bare)
                    a = '<attr name="android_%s"/>' % bare
                else:
                    a = re.sub(r'\s*format="[^"]*"', "", a)
            body.append(a)
        return m.group(1) + "\n".join(body) + "</declare-styleable>"

    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    # style items for framework attributes that API 29 lacks
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in fw else "", text, flags=re.S)
    return text


def adapt_xml(text, fw, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else "", text)


def adapt_res(name, src, fw, local_attrs):
    dest = os.path.join(T, "aar-res", name, "res")
    shutil.rmtree(dest, ignore_errors=True)
    files = {}
    for d in sorted(os.listdir(src)):
        q = re.search(r"-v(\d+)$", d)
        if q and int(q.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            files[(d, f)] = os.path.join(src, d, f)
    if not files:
        return None
    values = {k: open(p, encoding="utf-8").read() for k, p in files.items() if k[0].startswith("values") and k[1].endswith(".xml")}
    macros = inline_macros(values)
    for (d, f), p in files.items():
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        out = os.path.join(dest, d, f)
        if not f.endswith(".xml"):
            shutil.copy(p, out)
            continue
        text = values[(d, f)] if (d, f) in values else open(p, encoding="utf-8").read()
        text = adapt_values(text, fw, local_attrs, macros) if d.startswith("values") else adapt_xml(text, fw, macros)
        open(out, "w", encoding="utf-8").write(text)
    return dest


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dest = os.path.join(T, "src-main")
    excluded = set()
    with open(os.path.join(ROOT, "build", "excluded.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(dest, ignore_errors=True)
    for dirpath, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), src)
            if rel not in excluded:
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, n), os.path.join(dest, rel))


def main():
    copy_sources()
    fw = framework_attrs()
    packages, res_dirs = unpack_aars()
    local_attrs = set()
    adapted = [d for d in (adapt_res(name, res, fw, local_attrs) for name, res in res_dirs) if d]
    gen = os.path.join(T, "aar-res", "_generated", "res")
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    with open(os.path.join(gen, "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <attr name="%s"/>\n' % a for a in sorted(local_attrs)))
    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(ROOT, "src", "main", "res"), "-S", gen]
    for d in adapted:
        cmd += ["-S", d]
    extra = sorted(set(p for p in packages if p != APP_PACKAGE))
    cmd += ["--extra-packages", ":".join(extra), "-I", FRAMEWORK, "-J", r_dir, "-F", apk]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (apk, manifest, APP_PACKAGE))


if __name__ == "__main__":
    main()
