/*
 * Entry point that puts one property, built from two byte arrays, into a Properties set, writes it
 * in the properties text format to memory and passes those bytes to Config.a, then calls Config.d
 * and exits with the status VelteRa.call returns for the name VUDBCCFG.
 */
package com.veltera.utility;

import com.veltera.java.VelteRa;
import com.veltera.rts.ArrayTable;
import com.veltera.rts.Config;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

public class VUDBCCFG
{
	private ArrayTable objectIds = new ArrayTable();
	private static final byte[] keyBytes = {
		105,115, 99,111, 98,111, 108, 46,108,105, 99,101,110, 115,101,
		 46, 50, 48, 50,54
	};
	private static final byte[] valueBytes = "YOUR_LICENSE_KEY".getBytes();

	public static void main(String[] args)
	{
		try
		{
			Properties configs = new Properties();
			configs.setProperty(new String(keyBytes),
					            new String(valueBytes));

			ByteArrayOutputStream bo = new ByteArrayOutputStream();

			configs.store(bo,"Client Static Configurations");
			bo.close();

			Config.a(bo.toByteArray());
		}
		catch (Throwable d)
		{
		}
		Config.d("veltera.code_prefix");
		System.exit(VelteRa.call("VUDBCCFG", new String[0]));
	}

}
