/*
 * Prints a fixed greeting to standard output and opens no window.
 */
package com.torreren;

public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
