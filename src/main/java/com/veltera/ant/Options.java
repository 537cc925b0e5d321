package com.veltera.ant;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested &lt;options&gt; element of the iscc task: a list of &lt;option value="..."/&gt;
 * elements, each one a compiler option.
 */
public class Options {

    private final List<Option> options = new ArrayList<Option>();

    /**
     * Ant calls this once per nested option after configuring it, which keeps build-file order.
     */
    public void addConfiguredOption(Option option) {
        options.add(option);
    }

    public List<Option> getOptions() {
        return options;
    }
}
