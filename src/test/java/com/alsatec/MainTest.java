/*
 * tests Main.main end to end by writing a UTF-8 input into a temporary folder, passing the input
 * and output paths, and reading the output back.
 */
package com.alsatec;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	// copia la entrada con sus lineas "size=" convertidas y devuelve la salida
	private String copiar(String contenido) throws Exception {
		File entrada = carpeta.newFile("entrada.txt");
		File salida = new File(carpeta.getRoot(), "salida.txt");
		Files.write(entrada.toPath(), contenido.getBytes("UTF-8"));
		Main.main(new String[] { entrada.getPath(), salida.getPath() });
		return new String(Files.readAllBytes(salida.toPath()), "UTF-8");
	}

	@Test
	public void divideLosValoresSize() throws Exception {
		// expects every line to be preceded by a newline with none at the end, and size values
		// halved by integer division, so 7 gives 3 and 1 gives 0.
		assertEquals("\nnombre=a\u00f1o\nsize=5\nsize=3\ndisco1.size=0\nfin",
				copiar("nombre=a\u00f1o\nsize=10\nsize=7\ndisco1.size=1\nfin\n"));
	}

	@Test
	public void valorNoNumericoNoLanzaExcepcion() throws Exception {
		// the line with a non-numeric size is expected to be dropped.
		assertEquals("\nnombre=uno", copiar("nombre=uno\nsize=abc\n"));
	}
}
