package com.alsatec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Copia el fichero de entrada en el fichero destino, dividiendo entre dos el
 * valor de las lineas que contienen "size=".
 */

public class Main {

	public static void main(String[] arg) {
		File archivo = null;
		FileWriter fw = null;
		PrintWriter pr = null;
		FileReader fr = null;
		BufferedReader br = null;
		validar(arg);
		String fichero = arg[0];
		String ficheroRes = arg[1];

		System.out.println(fichero);

		// fichero destino
		System.out.println(ficheroRes);

		// ISO-8859-1 lee y escribe cualquier byte tal cual (acentos incluidos)
		Charset charset = Charset.forName("ISO-8859-1");

		BufferedWriter writer = null;
		BufferedReader reader = null;

		try {
			// utilizamos newbufferedwriter para escribir
			writer = Files.newBufferedWriter(Paths.get(ficheroRes), charset);

			// utilizamos newbufferedReader para leer
			reader = Files.newBufferedReader(Paths.get(fichero), charset);

			String linea = null;

			while ((linea = reader.readLine()) != null) {
				System.out.println(linea);

				String lineaConvertida = null;

				// cambiar valores
				if (linea.contains("size=")) {
					// recuperar valor
					Integer lastIndexIgual = linea.lastIndexOf("=") + 1;

					// A non-integer value after the last '=' throws, ending the copy; lines
					// already flushed stay in the output.
					Integer valor = Integer.valueOf(linea.substring(lastIndexIgual).trim());
					// Rounds toward negative infinity: 7 becomes 3, -7 becomes -4.
					Integer valorFinal = Math.floorDiv(valor, 2);
					System.out.println("pop de " + valor + " a " + valorFinal);
					// Replaces every occurrence of the number after the last '=', keeping
					// surrounding spaces: "size= 10" becomes "size= 5".
					lineaConvertida = linea.substring(0, lastIndexIgual)
							+ linea.substring(lastIndexIgual).replace(valor.toString(), valorFinal.toString());
				} else {
					lineaConvertida = linea;
				}

				// escribir linea
				writer.newLine();
				// The separator goes before each line, so the output begins with a blank line and
				// has no trailing newline.
				writer.append(lineaConvertida);

				writer.flush();

			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {

			try {
				// haya o no excepción o error cerramos los ficheros
				if (null != fr) {
					fr.close();

				}
				writer.close();
				reader.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private static void validar(String[] arg) {
		// Checked only when assertions are enabled with -ea.
		assert (arg != null && arg.length > 1);

	}
}
