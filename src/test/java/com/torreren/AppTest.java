/*
 * Checks that App.main with no arguments prints exactly "Hello World!" and then the platform line
 * separator.
 */
package com.torreren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppTest {
    @Test
    public void printsHelloWorld() throws Exception {
        assertEquals("Hello World!" + System.lineSeparator(), TestSupport.printed(() -> App.main(new String[0])));
    }
}
