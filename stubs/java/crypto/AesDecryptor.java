/*
 * Stand-in for the code's string decryptor. It decodes nothing: each hidden literal stays the
 * text written in the source, and assets, regions and keys are made under that text.
 */
package crypto;

public class AesDecryptor {
	public static String decrypt(String text) {
		return text;
	}
}
