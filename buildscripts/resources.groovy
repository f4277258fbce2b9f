// Initialize phase. Debian's aapt (API 29) builds the app's resource table from src/main/res and every AAR's
// res/, writes R for com.taltenex.embargo and each R package the code imports (same ids), writes one R per AAR
// package from its R.txt with the merged ids, compiles them into target/classes, and tells Robolectric where the
// manifest and the resource table are (com/android/tools/test_config.properties on the test class path).
import javax.tools.ToolProvider
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.w3c.dom.Node

def base = project.basedir
def target = new File(base, 'target')
def out = new File(target, 'android')
out.mkdirs()
def FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
def ANDROID_NS = 'http://schemas.android.com/apk/res/android'
def AAPT_NS = 'http://schemas.android.com/aapt'
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
if (!new File(FRAMEWORK).exists()) throw new IllegalStateException("${FRAMEWORK} is missing: apt-get install aapt android-framework-res")

// R packages the code imports (besides the manifest package).
def appPackages = [] as TreeSet
new File(base, 'src/main/java').eachFileRecurse { f ->
    if (f.name.endsWith('.kt') || f.name.endsWith('.java'))
        (f.text =~ /(?m)^import (com\.taltenex\.[A-Za-z0-9_.]+)\.R$/).each { appPackages << it[1] }
}
appPackages.remove('com.taltenex.embargo')

// AARs from the resolved dependency list.
def aarDirs = new File(target, 'deps/resolved.tsv').readLines().findAll { it }.collect { it.split('\t') }
        .findAll { it[1] != 'jar' }.collect { row ->
            def p = row[2].split(':'); new File(target, "aars/${p[0]}-${p[1]}-${p[2]}")
        }.unique().findAll { it.exists() }

// Framework attributes that aapt 10 knows.
def fwAttrsFile = new File(out, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    def p = ['aapt', 'dump', 'resources', FRAMEWORK].execute()
    def names = [] as TreeSet
    p.inputStream.eachLine { l ->
        def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+)/
        if (m.find()) names << m.group(1)
    }
    p.waitFor()
    fwAttrsFile.text = names.join('\n')
}
def fwAttrs = fwAttrsFile.readLines() as Set
// Framework attribute ids of the SDK the code runs on (android-all's android.R.attr): AARs' R.txt give 0 for
// the attributes of their styleables, which are then found by name.
def androidAll = new File(target, 'deps/resolved.tsv').readLines().collect { it.split('\t') }
        .find { it.length > 3 && it[2].startsWith('org.robolectric:android-all:') }[3]
def fwIds = [:]
new URLClassLoader([new File(androidAll).toURI().toURL()] as URL[], (ClassLoader) null).withCloseable { cl ->
    cl.loadClass('android.R$attr').fields.each { f -> fwIds[f.name] = String.format('0x%08x', f.getInt(null)) }
}

// ---------------------------------------------------------------------------------------------------------
// Stage each AAR's res/ so that aapt 10 reads it.
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def writeXml = { doc, File f ->
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    f.parentFile.mkdirs()
    f.withOutputStream { o -> t.transform(new DOMSource(doc), new StreamResult(o)) }
}
def elements = { Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof Element } }
def dropUnknownAndroidAttrs
dropUnknownAndroidAttrs = { Element e ->
    def attrs = e.attributes
    def drop = []
    for (int i = 0; i < attrs.length; i++) {
        def a = attrs.item(i)
        if (a.namespaceURI == ANDROID_NS && !fwAttrs.contains(a.localName)) drop << a
    }
    drop.each { e.removeAttributeNode(it) }
    elements(e).each { dropUnknownAndroidAttrs(it) }
}
def fixValues
fixValues = { Element e, Map macros, boolean layoutIds ->
    def attrs = e.attributes
    for (int i = 0; i < attrs.length; i++) {
        def a = attrs.item(i)
        if (a.value.startsWith('@macro/')) a.value = macros[a.value.substring(7)] ?: a.value
        // aapt 10 wants ids that a file names before defining them declared with @+id
        if (layoutIds && a.value.startsWith('@id/')) a.value = '@+id/' + a.value.substring(4)
    }
    if (e.childNodes.length == 1 && e.firstChild.nodeType == Node.TEXT_NODE && e.textContent.trim().startsWith('@macro/'))
        e.textContent = macros[e.textContent.trim().substring(7)] ?: e.textContent
    elements(e).each { fixValues(it, macros, layoutIds) }
}
def stage = { File src, File dst ->
    // <macro> values are written where they are used
    def macros = [:]
    src.listFiles().findAll { it.name == 'values' }.each { folder ->
        folder.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            elements(dbf.newDocumentBuilder().parse(f).documentElement).findAll { it.tagName == 'macro' }
                    .each { macros[it.getAttribute('name')] = it.textContent.trim() }
        }
    }
    src.listFiles().sort().each { folder ->
        def v = folder.name =~ /-v(\d+)/
        if (v.find() && v.group(1).toInteger() >= 30) return
        if (folder.name.contains('-watch')) return
        // en-XC is a pseudo-locale (direction-marked English): for the language-only locale the app sets
        // (Locale("en")) it would be picked ahead of the default values
        if (folder.name.contains('-en-rXC')) return
        boolean values = folder.name == 'values' || folder.name.startsWith('values-')
        folder.listFiles().sort().each { f ->
            def dest = new File(dst, "${folder.name}/${f.name}")
            dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def doc = dbf.newDocumentBuilder().parse(f)
            def root = doc.documentElement
            if (values) {
                elements(root).each { Element e ->
                    def tag = e.tagName
                    if (tag in ['macro', 'overlayable', 'staging-public-group', 'staging-public-group-final']) {
                        root.removeChild(e); return
                    }
                    if (tag == 'id' || tag == 'font') {
                        def item = doc.createElement('item')
                        item.setAttribute('type', tag)
                        item.setAttribute('name', e.getAttribute('name'))
                        item.textContent = e.textContent
                        root.replaceChild(item, e); return
                    }
                    if (tag == 'dimen' && e.textContent.trim().endsWith('%')) {
                        def item = doc.createElement('item')
                        item.setAttribute('type', 'dimen')
                        item.setAttribute('format', 'fraction')
                        item.setAttribute('name', e.getAttribute('name'))
                        item.textContent = e.textContent.trim()
                        root.replaceChild(item, e); return
                    }
                    if (tag == 'declare-styleable' || tag == 'style') {
                        elements(e).each { Element c ->
                            def n = c.getAttribute('name')
                            if (n.startsWith('android:') && !fwAttrs.contains(n.substring(8))) e.removeChild(c)
                            else if (n.startsWith('android:') && tag == 'declare-styleable') c.removeAttribute('format')
                        }
                    }
                    dropUnknownAndroidAttrs(e)
                }
            } else {
                // inline <aapt:attr> resources become files of their own, as aapt2 would make them
                int[] counter = [0]
                def extract
                extract = { Element e ->
                    elements(e).each { Element c ->
                        if (c.namespaceURI == AAPT_NS && c.localName == 'attr') {
                            def child = elements(c)[0]
                            def type = child.tagName in ['objectAnimator', 'set', 'animator', 'propertyValuesHolder'] ? 'animator' :
                                    child.tagName == 'gradient' ? 'color' : 'drawable'
                            def name = f.name.replace('.xml', '') + '__' + (counter[0]++)
                            def sub = dbf.newDocumentBuilder().newDocument()
                            def imported = sub.importNode(child, true)
                            sub.appendChild(imported)
                            imported.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:android', ANDROID_NS)
                            extract(imported)
                            dropUnknownAndroidAttrs(imported)
                            writeXml(sub, new File(dst, "${type}/${name}.xml"))
                            def an = c.getAttribute('name')
                            if (an.startsWith('android:')) e.setAttributeNS(ANDROID_NS, an, "@${type}/${name}")
                            else e.setAttribute(an, "@${type}/${name}")
                            e.removeChild(c)
                        } else extract(c)
                    }
                }
                extract(root)
                dropUnknownAndroidAttrs(root)
            }
            fixValues(root, macros, !values)
            writeXml(doc, dest)
        }
    }
}
def stagedRoot = new File(out, 'aar-res')
def staged = []
aarDirs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.listFiles()) return
    def dst = new File(stagedRoot, dir.name)
    if (!new File(dst, '.staged').exists()) {
        dst.deleteDir(); dst.mkdirs()
        new File(dst, 'res').mkdirs()
        stage(res, new File(dst, 'res'))
        new File(dst, '.staged').text = 'ok'
    }
    if (new File(dst, 'res').list()) staged << new File(dst, 'res')
}

// ---------------------------------------------------------------------------------------------------------
// aapt, when anything it reads has changed.
def inputs = [manifest, appRes, assets] + staged
def stamp = new StringBuilder()
inputs.findAll { it.exists() }.each { r ->
    if (r.isDirectory()) r.eachFileRecurse { stamp << it.path << ':' << it.lastModified() << '\n' }
    stamp << r.path << ':' << r.lastModified() << '\n'
}
stamp << appPackages.join(':') << '\n'
stamp << new File(base, 'buildscripts/resources.groovy').lastModified() << '\n'
def stampFile = new File(out, 'stamp.txt')
def classes = new File(target, 'classes')
if (stampFile.exists() && stampFile.text == stamp.toString() && new File(classes, 'com/taltenex/embargo/R.class').exists()) {
    log.info('resources: up to date')
} else {
    def rSrc = new File(out, 'r-src')
    rSrc.deleteDir(); rSrc.mkdirs()
    def symbols = new File(out, 'symbols')
    symbols.deleteDir(); symbols.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
               '-M', manifest.path, '-I', FRAMEWORK, '-F', new File(out, 'resources.ap_').path,
               '-J', rSrc.path, '--output-text-symbols', symbols.path]
    if (appPackages) cmd += ['--extra-packages', appPackages.join(':')]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    staged.each { cmd += ['-S', it.path] }
    if (assets.exists()) cmd += ['-A', assets.path]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")
    log.info("resources: aapt packaged ${staged.size()} library res folders")

    // Merged symbols.
    def merged = [:]           // "type/name" -> value
    def mergedFile = new File(symbols, 'R.txt')
    mergedFile.eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length == 4 && p[0] == 'int' && p[1] != 'styleable') merged["${p[1]}/${p[2]}"] = p[3]
    }
    int[] next = [0x7fff0000]
    def placeholders = [:]
    def idOf = { String key -> merged[key] ?: placeholders.computeIfAbsent(key) { String.format('0x%08x', next[0]++) } }

    // One R per AAR package.
    def libSymbols = [:]   // package -> list of lines
    aarDirs.each { dir ->
        def rtxt = new File(dir, 'R.txt')
        def man = new File(dir, 'AndroidManifest.xml')
        if (!rtxt.exists() || !man.exists() || rtxt.length() == 0) return
        def pkg = dbf.newDocumentBuilder().parse(man).documentElement.getAttribute('package')
        if (!pkg || pkg == 'com.taltenex.embargo' || appPackages.contains(pkg)) return
        libSymbols.computeIfAbsent(pkg) { [] as LinkedHashSet }.addAll(rtxt.readLines())
    }
    libSymbols.each { pkg, lines ->
        def types = new TreeMap<String, Map<String, String>>()
        def styleables = [:]   // name -> [ids]
        def children = [:]     // name -> [childName: index]
        lines.each { l ->
            def m = l =~ /^int\[\] styleable (\S+) \{(.*)\}$/
            if (m.find()) {
                styleables[m.group(1)] = m.group(2).split(',')*.trim().findAll { it }; return
            }
            def p = l.split(' ', 4)
            if (p.length < 4 || p[0] != 'int') return
            if (p[1] == 'styleable') return
            types.computeIfAbsent(p[1]) { new TreeMap() }[p[2]] = idOf("${p[1]}/${p[2]}")
        }
        // styleable children: attr ids remapped by name, sorted by id, indices recomputed
        def styleOut = new StringBuilder()
        styleables.keySet().sort { -it.length() }.each { s ->
            def ids = styleables[s]
            def kids = []
            lines.each { l ->
                def p = l.split(' ')
                if (p.length == 4 && p[0] == 'int' && p[1] == 'styleable' && p[2].startsWith(s + '_')) {
                    def child = p[2].substring(s.length() + 1)
                    int idx = p[3].toInteger()
                    if (idx >= ids.size()) return
                    def old = Long.decode(ids[idx])
                    // a longer styleable name may own this child (Foo_Bar_baz): keep the first owner only
                    if (children.values().any { it.containsKey(p[2]) }) return
                    def id = child.startsWith('android_') && fwIds[child.substring(8)] ? fwIds[child.substring(8)] :
                            (old != 0 && old < 0x7f000000L) ? ids[idx] : idOf("attr/${child}")
                    kids << [p[2], id]
                }
            }
            kids = kids.unique { it[0] }.sort { Long.decode(it[1]) }
            children[s] = kids.collectEntries { [it[0], true] }
            styleOut << "    public static final int[] ${s} = { ${kids.collect { it[1] }.join(', ')} };\n"
            kids.eachWithIndex { k, i -> styleOut << "    public static final int ${k[0]} = ${i};\n" }
        }
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        types.each { type, entries ->
            sb << "  public static final class ${type} {\n"
            entries.each { n, v -> sb << "    public static final int ${n} = ${v};\n" }
            sb << '  }\n'
        }
        if (styleOut) sb << '  public static final class styleable {\n' << styleOut << '  }\n'
        sb << '}\n'
        def f = new File(rSrc, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = sb.toString()
    }
    log.info("resources: ${libSymbols.size()} library R classes, ${placeholders.size()} placeholder ids")

    // Compile every R into target/classes.
    def files = []
    rSrc.eachFileRecurse { if (it.name.endsWith('.java')) files << it.path }
    classes.mkdirs()
    def javac = ToolProvider.systemJavaCompiler
    int rc = javac.run(null, null, null, *(['-nowarn', '-proc:none', '--release', '17', '-encoding', 'UTF-8', '-d', classes.path] + files))
    if (rc != 0) throw new IllegalStateException('javac failed on the generated R classes')
    stampFile.text = stamp.toString()
}

// Robolectric finds the manifest and the resource table through this file on the test class path.
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${new File(out, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=com.taltenex.embargo\n"
if (assets.exists()) props += "android_merged_assets=${assets.absolutePath}\n"
cfg.text = props
