// Files of src/main/java that do not compile yet stay out of the build: each line of
// build/not-compiling.txt names one (path under src/main/java; # starts a comment). The rest is
// copied to target/main-java, which both compilers read. The list only shrinks; once it is empty
// this script and the list go, and the build reads src/main/java again.
File src = new File(project.basedir, 'src/main/java')
File out = new File(project.build.directory, 'main-java')
Set<String> skip = new File(project.basedir, 'build/not-compiling.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
out.deleteDir()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in skip) return
    File dst = new File(out, rel); dst.parentFile.mkdirs(); dst.bytes = f.bytes; n++
}
log.info("sources: ${n} files compiled, ${skip.size()} left out (build/not-compiling.txt)")
