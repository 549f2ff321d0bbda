/*
 * AarDeps: writes the flattened Android dependency closure into pom.xml (between the
 * BEGIN/END GENERATED ANDROID DEPS comments). Run it by hand from the project root whenever
 * tools/android-deps.txt changes (~30 s, needs network for new artifacts):
 *
 *   java -cp /usr/share/maven/lib/maven-artifact-3.x.jar tools/AarDeps.java tools/android-deps.txt --write pom.xml
 *
 * Without "--write pom.xml" it only prints the list. -Dmaven.repo.local=DIR picks another local repo.
 *
 * Why: Gradle-published POMs name AAR dependencies without <type>aar</type>, so Maven cannot resolve
 * them transitively. The pom lists the whole closure flat instead (AARs with <type>aar</type>, every
 * entry excluding its transitives), resolved with Gradle semantics:
 *  - the graph comes from `mvn dependency:tree -Dverbose` on a scratch pom (POMs only, no jars needed);
 *  - the highest version requested anywhere wins and is pinned by dependencyManagement; when Maven
 *    reports a hard-range conflict (appcompat-resources [1.7.0,1.7.0] vs [1.6.1,1.6.1]) every artifact
 *    on the conflicting paths is pinned to its highest version (a hard range counts) and it retries;
 *  - each artifact's Gradle .module file adds the -android/-jvm variant of Kotlin-multiplatform roots
 *    (locked to the root's version) and applies dependencyConstraints to artifacts already present;
 *  - repeated until nothing changes.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import org.apache.maven.artifact.versioning.ComparableVersion;

public class AarDeps {
    static final Path REPO = Path.of(System.getProperty("maven.repo.local",
            System.getProperty("user.home") + "/.m2/repository"));
    static final String EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>";
    static final Pattern NODE = Pattern.compile(
            "([\\w.-]+):([\\w.-]+):[\\w-]+:(?:[\\w.-]+:)?([^:\\s()]+):(compile|runtime|provided|test|system)(.*)");
    static final Pattern MANAGED = Pattern.compile("version managed from ([^;)\\s]+)");
    static final Pattern CONFLICT = Pattern.compile("version conflict among \\[(.*)");
    static final Pattern COORD = Pattern.compile("([\\w.-]+):([\\w.-]+):[\\w-]+:(\\[[^\\]]*\\]|[^\\s,\\]]+)");
    static final Map<String, String> ver = new TreeMap<>();
    static Path work;

    public static void main(String[] args) throws Exception {
        if (args.length < 1) throw new IllegalArgumentException("usage: AarDeps android-deps.txt [--write pom.xml]");
        Map<String, String> direct = new TreeMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] p = line.split(":");
            direct.put(p[0] + ":" + p[1], p[2]);
            raise(p[0] + ":" + p[1], p[2]);
        }
        work = Files.createDirectories(Path.of("target/aardeps").toAbsolutePath());
        for (int round = 1; ; round++) {
            Map<String, String> before = new TreeMap<>(ver);
            tree();
            modules();
            System.err.println("round " + round + ": " + ver.size() + " artifacts");
            if (before.equals(ver)) break;
        }
        StringBuilder out = new StringBuilder();
        int aars = 0, n = 0;
        for (var e : ver.entrySet()) {
            String packaging = packaging(e.getKey(), e.getValue());
            if (packaging.equals("pom")) continue; // its dependencies are in the list already
            aars += packaging.equals("aar") ? 1 : 0;
            n++;
            out.append("    ").append(dep(e.getKey(), e.getValue(), (packaging.equals("aar") ? "<type>aar</type>" : "") + EXCL));
        }
        direct.forEach((ga, v) -> {
            if (!v.equals(ver.get(ga))) System.err.println("raised " + ga + " " + v + " -> " + ver.get(ga));
        });
        System.err.println(n + " artifacts, " + aars + " AARs");
        if (args.length > 2 && args[1].equals("--write")) {
            Path pom = Path.of(args[2]);
            String text = Files.readString(pom);
            Matcher m = Pattern.compile("(<!-- BEGIN GENERATED ANDROID DEPS -->\\n)(.*?)([ \\t]*<!-- END GENERATED ANDROID DEPS -->)",
                    Pattern.DOTALL).matcher(text);
            if (!m.find()) throw new IllegalStateException("markers not found in " + pom);
            Files.writeString(pom, text.substring(0, m.start(2)) + out + text.substring(m.end(2)));
            System.err.println("wrote " + pom);
        } else {
            System.out.print(out);
        }
    }

    /** Raises g:a to version v if v is higher; a hard range [x,x] counts as x, other ranges are ignored. */
    static boolean raise(String ga, String v) {
        if (v == null || v.isEmpty()) return false;
        Matcher hard = Pattern.compile("\\[\\s*([^,\\]\\s]+)\\s*(,\\s*\\1\\s*)?]").matcher(v); // [x] or [x,x]
        if (hard.matches()) v = hard.group(1);
        else if (v.matches(".*[\\[\\](),].*")) return false;
        String old = ver.get(ga);
        if (old != null && new ComparableVersion(old).compareTo(new ComparableVersion(v)) >= 0) return false;
        ver.put(ga, v);
        return true;
    }

    static String dep(String ga, String v, String extra) {
        String[] p = ga.split(":");
        return "<dependency><groupId>" + p[0] + "</groupId><artifactId>" + p[1] + "</artifactId><version>" + v
                + "</version>" + extra + "</dependency>\n";
    }

    static void writePom(String body) throws IOException {
        Files.writeString(work.resolve("pom.xml"), "<project><modelVersion>4.0.0</modelVersion><groupId>aardeps</groupId>"
                + "<artifactId>probe</artifactId><version>1</version>\n" + body + "</project>\n");
    }

    /** One verbose dependency:tree over every artifact known so far, all versions managed to the highest. */
    static void tree() throws Exception {
        Path treeFile = work.resolve("tree.txt");
        while (true) {
            String deps = ver.entrySet().stream().map(e -> dep(e.getKey(), e.getValue(), "")).collect(Collectors.joining());
            // management is keyed by type too: POMs that say <type>aar</type> need their own entry
            String aarDeps = ver.entrySet().stream().map(e -> dep(e.getKey(), e.getValue(), "<type>aar</type>"))
                    .collect(Collectors.joining());
            writePom("<dependencyManagement><dependencies>\n" + deps + aarDeps + "</dependencies></dependencyManagement>\n"
                    + "<dependencies>\n" + deps + "</dependencies>\n");
            String log = mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose",
                    "-DoutputFile=" + treeFile);
            if (log == null) break;
            Matcher c = CONFLICT.matcher(log);
            boolean changed = false;
            while (c.find()) {
                Matcher r = COORD.matcher(c.group(1)); // pin every artifact on the conflicting paths to its highest
                while (r.find()) changed |= raise(r.group(1) + ":" + r.group(2), r.group(3));
            }
            if (!changed) throw new IllegalStateException("dependency:tree failed:\n" + log);
        }
        for (String line : Files.readAllLines(treeFile)) {
            Matcher m = NODE.matcher(line);
            if (!m.find() || !m.group(4).matches("compile|runtime") || m.group(5).contains("optional")) continue;
            String ga = m.group(1) + ":" + m.group(2);
            raise(ga, m.group(3));
            Matcher mm = MANAGED.matcher(m.group(5));
            if (mm.find()) raise(ga, mm.group(1));
        }
    }

    /** Reads the Gradle .module files: KMP variants (-android/-jvm) and dependencyConstraints. */
    @SuppressWarnings("unchecked")
    static void modules() throws Exception {
        List<String> missing = new ArrayList<>();
        for (var e : ver.entrySet()) {
            Path pom = file(e.getKey(), e.getValue(), "pom");
            if (Files.exists(pom) && Files.readString(pom).contains("published-with-gradle-metadata")
                    && !Files.exists(file(e.getKey(), e.getValue(), "module"))) missing.add(e.getKey());
        }
        if (!missing.isEmpty()) {
            writePom("<dependencies>\n" + missing.stream().map(ga -> dep(ga, ver.get(ga), "<type>module</type>" + EXCL))
                    .collect(Collectors.joining()) + "</dependencies>\n");
            String log = mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve");
            if (log != null) throw new IllegalStateException("fetching .module files failed:\n" + log);
        }
        for (String ga : new ArrayList<>(ver.keySet())) {
            Path f = file(ga, ver.get(ga), "module");
            if (!Files.exists(f)) continue;
            Map<String, Object> module = (Map<String, Object>) new Json(Files.readString(f)).value();
            Map<String, Object> comp = (Map<String, Object>) module.get("component");
            String root = comp.get("group") + ":" + comp.get("module");
            if (comp.containsKey("url") && !root.equals(ga)) lock(root, ga);
            Map<String, String> platforms = new HashMap<>();
            for (Object o : (List<Object>) module.getOrDefault("variants", List.of())) {
                Map<String, Object> variant = (Map<String, Object>) o;
                Object platform = ((Map<String, Object>) variant.getOrDefault("attributes", Map.of()))
                        .get("org.jetbrains.kotlin.platform.type");
                if (platform != null && !List.of("androidJvm", "jvm", "common").contains(platform)) continue;
                Map<String, Object> at = (Map<String, Object>) variant.get("available-at");
                if (at != null && !"common".equals(platform)) {
                    platforms.put(String.valueOf(platform), at.get("group") + ":" + at.get("module") + ":" + at.get("version"));
                }
                for (Object c : (List<Object>) variant.getOrDefault("dependencyConstraints", List.of())) {
                    Map<String, Object> dc = (Map<String, Object>) c;
                    String target = dc.get("group") + ":" + dc.get("module");
                    Map<String, Object> v = (Map<String, Object>) dc.getOrDefault("version", Map.of());
                    if (ver.containsKey(target)) raise(target, (String) v.getOrDefault("strictly", v.get("requires")));
                }
            }
            String variant = platforms.getOrDefault("androidJvm", platforms.get("jvm"));
            if (variant != null) {
                String[] p = variant.split(":");
                raise(p[0] + ":" + p[1], p[2]);
                lock(ga, p[0] + ":" + p[1]);
            }
        }
    }

    /** A KMP root and its platform variant always share the (highest) version. */
    static void lock(String root, String variant) {
        if (!ver.containsKey(root)) return;
        raise(variant, ver.get(root));
        raise(root, ver.get(variant));
    }

    static Path file(String ga, String v, String ext) {
        String[] p = ga.split(":");
        return REPO.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(v).resolve(p[1] + "-" + v + "." + ext);
    }

    static String packaging(String ga, String v) throws IOException {
        Path pom = file(ga, v, "pom");
        Matcher m = Pattern.compile("<packaging>\\s*(\\w+)\\s*</packaging>").matcher(Files.readString(pom));
        return m.find() ? m.group(1) : "jar";
    }

    /** Runs Maven on the scratch pom; returns null on success, else the log. */
    static String mvn(String... goals) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-Dmaven.repo.local=" + REPO, "-f",
                work.resolve("pom.xml").toString()));
        cmd.addAll(List.of(goals));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        return p.waitFor() == 0 ? null : log;
    }

    /** Minimal JSON reader: objects, arrays, strings; other literals are returned as raw strings. */
    static class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            char c = next();
            if (c == '{' || c == '[') {
                Map<String, Object> map = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                for (i++; next() != (c == '{' ? '}' : ']'); ) {
                    if (c == '[') list.add(value());
                    else { String key = (String) value(); next(); i++; map.put(key, value()); }
                    if (next() == ',') i++;
                }
                i++;
                return c == '{' ? map : list;
            }
            int start = i;
            if (c != '"') {
                while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
                return s.substring(start, i);
            }
            StringBuilder b = new StringBuilder();
            for (i++; (c = s.charAt(i++)) != '"'; b.append(c)) {
                if (c != '\\') continue;
                c = s.charAt(i++);
                if (c == 'u') { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
                else if (c == 'n' || c == 't') c = c == 'n' ? '\n' : '\t';
            }
            return b.toString();
        }

        char next() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }
    }
}
