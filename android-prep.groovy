// Run by gmavenplus in generate-sources (see pom.xml). Bindings: project, session, log.
// 1. unpack every resolved AAR to target/aars/, point the Maven artifact at its classes.jar
//    (so compile/test class paths of kotlinc, javac, surefire and exec all get it),
// 2. run Debian's aapt over src/main/res + every AAR's res/ -> R.java (app + library packages) and a resource APK,
// 3. write com/android/tools/test_config.properties for Robolectric's binary resource mode.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def p = project.properties
def base = project.basedir
def out = new File(project.build.directory)
def aarRoot = new File(out, 'aars')
def genDir = new File(out, 'generated-sources/r')
def apk = new File(out, 'resources.ap_')
def assets = new File(out, 'merged-assets')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = p['app.package']

// the sources that compile: src/main/java less the paths listed in excluded-sources.txt (one a line, under
// src/main/java; '#' starts a comment), copied to target/src-included, which is the build's source directory
def srcIn = new File(base, 'src/main/java')
def srcOut = new File(project.build.sourceDirectory)
def excluded = new File(base, 'excluded-sources.txt').readLines('UTF-8')
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
srcOut.deleteDir()
srcIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcIn.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (rel in excluded) return
    def t = new File(srcOut, rel)
    t.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), t.toPath())
}
def stubs = new File(base, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

def unzip = { File zip, File dest ->
    new java.util.zip.ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
}
def copyMissing = { File from, File to ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def t = new File(to, from.toPath().relativize(f.toPath()).toString())
        if (!t.exists()) { t.parentFile.mkdirs(); java.nio.file.Files.copy(f.toPath(), t.toPath()) }
    }
}

def resDirs = []
def assetDirs = []
def packages = new LinkedHashSet()
def all = new LinkedHashSet(project.artifacts)
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.baseVersion}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        unzip(a.file, dir)
        // aapt2-only syntax that aapt 1 rejects: <id name=".."/>, <attr name="android:x" format=".."/>, <dimen>30%</dimen>
        def resd = new File(dir, 'res')
        // and forward references to ids (@id/x before its @+id/x), which aapt 2 allows
        // resources for API > 29 (values-v31 etc.) can't link against API 29 framework-res: drop them
        if (resd.isDirectory()) resd.eachDir { rd ->
            def v = (rd.name =~ /-v(\d+)(-|$)/)
            if (v.find() && v.group(1).toInteger() > 29) { rd.deleteDir(); return }
            rd.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                def n = rd.name.startsWith('values') ?
                        t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                         .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
                         .replaceAll(/<dimen\s+name="([^"]+)">\s*([-\d.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>') :
                        t.replace('"@id/', '"@+id/')
                if (n != t) f.setText(n, 'UTF-8')
            }
        }
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    // jars bundled inside the AAR (libs/*.jar) become extra artifacts
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        all << extra
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def ass = new File(dir, 'assets')
    if (ass.isDirectory()) assetDirs << ass
    def rtxt = new File(dir, 'R.txt')
    def m = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && m.exists()) {
        def pkg = new groovy.xml.XmlSlurper().parse(m).@package.toString()
        if (pkg && pkg != appPackage) packages << pkg
    }
}
project.setResolvedArtifacts(all)
// R of an SDK that stands in under stubs/ (no AAR of its own): the code names its resources
packages << 'com.ironsource.sdk.mediation'

// merged assets: app first, then libraries (first copy wins)
assets.deleteDir()
assets.mkdirs()
([new File(base, 'src/main/assets')] + assetDirs).findAll { it.isDirectory() }.each { d ->
    copyMissing(d, assets)
}

// aapt (v1, Debian): first -S wins, so app res first, then libraries in dependency order
genDir.deleteDir()
genDir.mkdirs()
def cmd = [p['aapt.exe'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', manifest.path, '-I', p['aapt.framework'],
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', assets.path, '-J', genDir.path, '-F', apk.path,
        '--extra-packages', packages.join(':'), '--output-text-symbols', out.path]
log.info("aapt: ${resDirs.size()} library res dirs, ${packages.size()} extra R packages")
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.consumeProcessOutput(sout, serr)
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed (${proc.exitValue()}):\n${serr}\n${sout}\ncommand: ${cmd.join(' ')}")
}
project.addCompileSourceRoot(genDir.path)

// Robolectric binary resources: com/android/tools/test_config.properties on the test class path
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
