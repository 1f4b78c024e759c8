/*
 * Declares a command named greet with options loud (mnemonic l) and quiet, plus parameters 1 and
 * 2; each method body is empty.
 */
import net.dorriza.MainCommand;
import net.dorriza.MainOption;
import net.dorriza.MainParam;

@MainCommand("greet")
public class Greet {

    @MainOption(value = "loud", mnemonic = 'l')
    public void loud() {}

    @MainOption("quiet")
    public void quiet() {}

    @MainParam(1)
    public void name(String name) {}

    @MainParam(2)
    public void greeting(String greeting) {}
}
