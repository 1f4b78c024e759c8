/*
 * Checks the net.dorriza annotations by compiling small sources in memory with javac and reading
 * them back through an annotation processor. compile wraps a snippet as a source file and runs
 * javac with only annotation processing. The inner Reader stores every value it sees, defaults
 * included, into the shared read map. Tests compare the whole map after compiling, so read must
 * start empty; JUnit builds a new test instance for each test method.
 */
package net.dorriza;

import static org.junit.Assert.*;

import java.net.URI;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;
import javax.tools.*;
import org.junit.Test;

public class AnnotationsTest {

    /** "element.member" to the value a processor read, given or default. */
    private final Map<String, Object> read = new TreeMap<>();

    @SupportedAnnotationTypes("net.dorriza.*")
    @SupportedSourceVersion(SourceVersion.RELEASE_17)
    class Reader extends AbstractProcessor {
        @Override
        public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
            // Only the first annotation mirror of each element is read, so an element carrying two
            // of these annotations records just one of them.
            for (Element e : round.getElementsAnnotatedWithAny(annotations.toArray(new TypeElement[0]))) {
                // Defaults fill in members not written in the source, giving keys like
                // Tool.helpDisabled with false.
                processingEnv.getElementUtils().getElementValuesWithDefaults(e.getAnnotationMirrors().get(0))
                        .forEach((k, v) -> read.put(e.getSimpleName() + "." + k.getSimpleName(), v.getValue()));
            }
            return true;
        }
    }

    /** Compiles a caller's source in memory; true if javac accepts it. */
    private boolean compile(String source) {
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Tool.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                // The import lets snippets use the annotations unqualified.
                return "import net.dorriza.*;\n" + source;
            }
        };
        // Diagnostics are dropped; passing the test classpath makes the annotations resolvable.
        var task = ToolProvider.getSystemJavaCompiler().getTask(null, null, d -> { },
                List.of("-proc:only", "-cp", System.getProperty("java.class.path")), null, List.of(file));
        task.setProcessors(List.of(new Reader()));
        return task.call();
    }

    @Test
    public void mainCommandGivesItsNameAndHelpEnabled() {
        assertTrue(compile("@MainCommand(\"greet\") class Tool {}"));
        assertEquals(Map.of("Tool.value", "greet", "Tool.helpDisabled", false), read);
    }

    @Test
    public void mainOptionGivesItsNameASpaceMnemonicAndNoBundleKey() {
        assertTrue(compile("class Tool { @MainOption(\"loud\") void loud() {} }"));
        assertEquals(Map.of("loud.value", "loud", "loud.mnemonic", ' ', "loud.bundleKey", ""), read);
    }

    @Test
    public void mainParamGivesItsPriorityAndNoBundleKey() {
        assertTrue(compile("class Tool { @MainParam(2) void name() {} }"));
        assertEquals(Map.of("name.value", 2, "name.bundleKey", ""), read);
    }

    @Test
    public void javacRefusesMisuse() {
        // Each snippet must make javac fail; the map is not checked.
        assertFalse(compile("class Tool { @MainCommand void run() {} }"));
        assertFalse(compile("class Tool { @MainOption(mnemonic = 'l') void loud() {} }"));
        assertFalse(compile("class Tool { @MainParam(bundleKey = \"k\") void name() {} }"));
    }
}
