/*
 * Opens the RSA key window at 800 by 680 pixels, replacing its packed size, and ends the JVM when
 * the window is closed.
 */
package com.torreren;

import javax.swing.JFrame;

/**
 * 主启动方法
 */
public class Main {
	public static void main(String[] args) {
		RSAUtilMain rsaUtilMain = new RSAUtilMain();
		rsaUtilMain.setSize(800, 680);
		rsaUtilMain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		rsaUtilMain.setVisible(true);
	}
}
