// Validate phase. Plain Maven can't take androidx: POMs name AAR-only artifacts without <type>aar</type>,
// pin siblings with exact ranges and Maven never puts an .aar on a class path. This script collects the
// never-activated "android" profile plus <dependencies> with Maven's resolver (highest version wins; the
// same-version constraints that androidx/kotlinx POMs publish are applied; the pom's own dependencyManagement
// still forces), resolves each artifact as a jar or else as an aar, unpacks each aar once under target/aars and
// replaces the project's dependency list with a flat one. It also links the sources that
// buildscripts/sources.txt lets into the build into target/app-src.
import org.apache.maven.model.Dependency as MDep
import org.apache.maven.model.Exclusion as MExcl
import org.apache.maven.repository.internal.MavenRepositorySystemUtils
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.connector.basic.BasicRepositoryConnectorFactory
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.spi.connector.RepositoryConnectorFactory
import org.eclipse.aether.spi.connector.transport.TransporterFactory
import org.eclipse.aether.transport.http.HttpTransporterFactory
import org.eclipse.aether.repository.WorkspaceReader
import org.eclipse.aether.repository.WorkspaceRepository
import org.eclipse.aether.util.version.GenericVersionScheme

import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(base, 'target')
def depsDir = new File(target, 'deps')
def aarsDir = new File(target, 'aars')
def listFile = new File(depsDir, 'resolved.tsv')

// Artifacts that no registry serves, or that would drag Compose past 1.7 (../shared/BUILD.md).
def EXCLUDED = ['androidx.dynamicanimation:dynamicanimation-ktx', 'com.google.android.gms:play-services-wallet',
                'com.google.android.instantapps:instantapps', 'androidx.compose.ui:ui-viewbinding',
                'androidx.compose.material3:*', 'androidx.compose.runtime:runtime-livedata',
                // mockk's JUnit 5 extension: on the class path it would turn Surefire to the JUnit Platform
                'org.junit.jupiter:*', 'org.junit.platform:*']

// ---------------------------------------------------------------------------------------------------------
// 1. Sources: target/app-src holds links to what buildscripts/sources.txt lets in (last matching line wins).
def linkSources = {
    def root = new File(base, 'src/main/java/com/taltenex').toPath()
    def out = new File(target, 'app-src').toPath()
    if (Files.exists(out)) out.toFile().deleteDir()
    def rules = new File(base, 'buildscripts/sources.txt').readLines()
            .collect { it.trim() }.findAll { it && !it.startsWith('#') }
            .collect { line ->
                boolean neg = line.startsWith('!')
                String glob = neg ? line.substring(1) : line
                [neg, root.fileSystem.getPathMatcher('glob:' + glob)]
            }
    int n = 0
    Files.walk(root).filter { Files.isRegularFile(it) }.forEach { Path f ->
        def rel = root.relativize(f)
        boolean inc = false
        rules.each { r -> if (r[1].matches(rel)) inc = !r[0] }
        if (inc) {
            def dest = out.resolve('com/taltenex').resolve(rel.toString())
            Files.createDirectories(dest.parent)
            Files.createSymbolicLink(dest, f.toAbsolutePath())
            n++
        }
    }
    log.info("app-src: ${n} source files in the build")
}
linkSources()

// ---------------------------------------------------------------------------------------------------------
// 2. Dependencies.
def setDependencies = { List<List<String>> rows ->
    def deps = []
    rows.findAll { it[1] != 'aar-res' }.each { row ->
        def (scope, kind, coords, path) = row
        def p = coords.split(':')
        def d = new MDep(groupId: p[0], artifactId: p[1], version: p[2])
        if (p.length > 3) d.classifier = p[3]
        if (kind == 'jar') {
            d.scope = scope
            d.addExclusion(new MExcl(groupId: '*', artifactId: '*'))
        } else {
            // an AAR's classes.jar or one of its libs/*.jar
            d.artifactId = p[1] + '__' + new File(path).name.replace('.jar', '')
            d.scope = 'system'
            d.systemPath = path
        }
        deps << d
    }
    project.model.dependencies = deps
    project.dependencies = deps
    project.dependencyArtifacts = null   // Maven resolves the new list before the next mojo that needs it
}

boolean fresh = listFile.exists() && listFile.lastModified() > new File(base, 'pom.xml').lastModified() &&
        listFile.lastModified() > new File(base, 'buildscripts/resolve.groovy').lastModified()
if (fresh) {
    setDependencies(listFile.readLines().findAll { it }.collect { it.split('\t') as List })
    log.info("dependencies: ${listFile} is up to date")
    return
}

def locator = MavenRepositorySystemUtils.newServiceLocator()
locator.addService(RepositoryConnectorFactory, BasicRepositoryConnectorFactory)
locator.addService(TransporterFactory, HttpTransporterFactory)
RepositorySystem system = locator.getService(RepositorySystem)
def baseSession = project.projectBuildingRequest.repositorySession
def session = new DefaultRepositorySystemSession(baseSession)
session.dependencyGraphTransformer = null   // keep every version: conflicts are settled below
// maps-compose imports a Compose BOM that is not served: it reads as the one the pom imports
def bomStandIn = new File(depsDir, 'compose-bom-2024.11.00.pom')
depsDir.mkdirs()
bomStandIn.text = '''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>androidx.compose</groupId><artifactId>compose-bom</artifactId><version>2024.11.00</version><packaging>pom</packaging>
<dependencyManagement><dependencies><dependency><groupId>androidx.compose</groupId><artifactId>compose-bom</artifactId>
<version>2024.12.01</version><type>pom</type><scope>import</scope></dependency></dependencies></dependencyManagement></project>'''
def delegate = baseSession.workspaceReader
def wsRepo = new WorkspaceRepository('stand-ins')
session.workspaceReader = [
        getRepository: { -> wsRepo },
        findArtifact : { a ->
            (a.groupId == 'androidx.compose' && a.artifactId == 'compose-bom' && a.version == '2024.11.00' && a.extension == 'pom') ?
                    bomStandIn : delegate?.findArtifact(a)
        },
        findVersions : { a -> delegate ? delegate.findVersions(a) : [] }
] as WorkspaceReader
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
def cmp = { String a, String b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) }

String interpolate(String s, Properties props) {
    if (s == null) return null
    s.replaceAll(/\$\{([^}]+)\}/) { all, k -> props.getProperty(k) ?: all }
}

def props = project.properties
def pomManaged = [:]   // ga -> version, forced
project.dependencyManagement?.dependencies?.each { md ->
    if (md.type == 'pom' && md.scope == 'import') return
    def ga = "${md.groupId}:${md.artifactId}"
    pomManaged[ga] = md.version
    // a constraint on KMP module x also applies to x-android / x-jvm
    pomManaged.putIfAbsent(ga + '-android', md.version)
    pomManaged.putIfAbsent(ga + '-jvm', md.version)
}

def roots = []   // [ga, version, scope, classifier, type]
project.dependencies.each { d -> roots << [d.groupId + ':' + d.artifactId, d.version, d.scope ?: 'compile', d.classifier, d.type] }
project.model.profiles.find { it.id == 'android' }.dependencies.each { d ->
    def ga = d.groupId + ':' + d.artifactId
    def v = interpolate(d.version, props) ?: pomManaged[ga]
    roots << [ga, v, d.scope ?: 'compile', d.classifier, d.type]
}

def exclusions = EXCLUDED.collect { def p = it.split(':'); new Exclusion(p[0], p[1], '*', '*') }
def pins = [:]   // ga -> version raised by a sibling constraint

def collect = {
    def req = new CollectRequest()
    req.repositories = repos
    roots.each { r ->
        def p = r[0].split(':')
        def v = pins[r[0]] ?: r[1]
        req.addDependency(new Dependency(new DefaultArtifact(p[0], p[1], r[3] ?: '', 'jar', v), r[2], false, exclusions))
    }
    (pomManaged + pins).each { ga, v ->
        def p = ga.split(':')
        ['jar', 'aar'].each { ext -> req.addManagedDependency(new Dependency(new DefaultArtifact(p[0], p[1], '', ext, v), null)) }
    }
    system.collectDependencies(session, req).root
}

def chosen = [:]      // key (g:a[:classifier]) -> version
def mainKeys = [] as Set
def keyOf = { a -> a.groupId + ':' + a.artifactId + (a.classifier ? ':' + a.classifier : '') }
def forced = { String key -> def p = key.split(':'); pomManaged[p[0] + ':' + p[1]] }
// Highest version wins among the requests of the versions that are chosen: a request made only by a version
// that lost (a stale subtree) does not count.
def walk = { rootNode ->
    def children = [:]   // "key:version" -> [[key, version]]
    def seen = [] as Set
    def record
    record = { node ->
        def a = node.artifact
        def id = keyOf(a) + ':' + a.version
        if (!seen.add(id)) return
        def list = children.computeIfAbsent(id) { [] }
        node.children.each { c -> list << [keyOf(c.artifact), c.artifact.version]; record(c) }
    }
    def rootReqs = rootNode.children.collect { c -> record(c); [keyOf(c.artifact), c.artifact.version, c.dependency.scope != 'test'] }
    def select = { Map sel, boolean mainOnly ->
        def req = [:]
        def reached = [] as Set
        def queue = new ArrayDeque()
        rootReqs.findAll { !mainOnly || it[2] }.each { r ->
            if (!req.containsKey(r[0]) || cmp(r[1], req[r[0]]) > 0) req[r[0]] = r[1]
            queue << r[0]
        }
        while (queue) {
            def k = queue.poll()
            if (!reached.add(k)) continue
            def v = forced(k) ?: sel[k] ?: req[k]
            (children[k + ':' + v] ?: []).each { c ->
                if (!req.containsKey(c[0]) || cmp(c[1], req[c[0]]) > 0) req[c[0]] = c[1]
                queue << c[0]
            }
        }
        reached.collectEntries { k -> [k, forced(k) ?: req[k]] }
    }
    def sel = [:]
    children.keySet().each { id ->
        def i = id.lastIndexOf(':'); def k = id.substring(0, i); def v = id.substring(i + 1)
        if (!sel.containsKey(k) || cmp(v, sel[k]) > 0) sel[k] = v
    }
    for (int i = 0; i < 20; i++) {
        def next = select(sel, false)
        if (next == sel) break
        sel = next
    }
    chosen.clear(); chosen.putAll(sel)
    mainKeys.clear(); mainKeys.addAll(select(sel, true).keySet())
}

for (int round = 0; round < 6; round++) {
    walk(collect())
    boolean changed = false
    chosen.each { key, v ->
        def p = key.split(':')
        if (!(p[0].startsWith('androidx.') || p[0].startsWith('org.jetbrains.kotlinx'))) return
        def desc
        try {
            desc = system.readArtifactDescriptor(session, new ArtifactDescriptorRequest(new DefaultArtifact(p[0], p[1], 'pom', v), repos, null))
        } catch (e) { return }
        desc.managedDependencies.each { md ->
            def ma = md.artifact
            def mv = ma.version.replaceAll(/[\[\]()]/, '')
            if (mv.contains(',')) return
            [ma.artifactId, ma.artifactId + '-android', ma.artifactId + '-jvm'].each { aid ->
                def mk = ma.groupId + ':' + aid
                if (pomManaged.containsKey(mk)) return
                if (chosen.containsKey(mk) && cmp(mv, chosen[mk]) > 0 && (pins[mk] == null || cmp(mv, pins[mk]) > 0)) {
                    pins[mk] = mv; changed = true
                }
            }
        }
    }
    if (!changed) break
    log.info("dependencies: raising ${pins.size()} pinned siblings, collecting again")
}

def rootScopes = [:]
roots.each { r -> rootScopes[r[0]] = r[2] }
def rows = []
def resolve = { String g, String a, String c, String ext, String v ->
    try {
        system.resolveArtifact(session, new ArtifactRequest(new DefaultArtifact(g, a, c ?: '', ext, v), repos, null)).artifact.file
    } catch (ArtifactResolutionException e) { null }
}
aarsDir.mkdirs()
chosen.keySet().sort().each { key ->
    def v = chosen[key]
    def p = key.split(':')
    def ga = p[0] + ':' + p[1]
    def scope = rootScopes[ga] == 'provided' ? 'provided' : (mainKeys.contains(key) ? 'compile' : 'test')
    def coords = "${ga}:${v}" + (p.length > 2 ? ':' + p[2] : '')
    def jar = resolve(p[0], p[1], p.length > 2 ? p[2] : null, 'jar', v)
    if (jar != null) { rows << [scope, 'jar', coords, jar.path]; return }
    def aar = resolve(p[0], p[1], null, 'aar', v)
    if (aar == null) { log.debug("dependencies: no jar or aar for ${coords}"); return }
    def dir = new File(aarsDir, "${p[0]}-${p[1]}-${v}")
    if (!new File(dir, '.unpacked').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.withOutputStream { o -> o << z.getInputStream(e) }
            }
        }
        new File(dir, '.unpacked').text = coords
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
    jars.each { j -> rows << [scope, 'aar', coords, j.path] }
    if (jars.isEmpty()) rows << [scope, 'aar-res', coords, dir.path]
}
depsDir.mkdirs()
listFile.text = rows.collect { it.join('\t') }.join('\n') + '\n'
setDependencies(rows)
log.info("dependencies: ${rows.size()} entries written to ${listFile}")
