/*
 * Checks, reads, writes and deletes named byte files in two places: a game directory on external
 * storage (SDCard) and the app's private internal file area (innerPhone). SDCard keeps its
 * directory in one shared static field, and hasSDCard rebuilds it from the external storage root
 * and the app type, so hasSDCard should run before the other SDCard calls. getFile and saveFile
 * create that directory on demand through hasDIR. I/O failures in the read, write and delete
 * methods are printed and come back as null or no effect rather than being thrown.
 */
package com.doodlemobile.gamecenter.utils;

import android.content.Context;
import android.os.Environment;

import com.doodlemobile.gamecenter.DoodleMobileAnaylise;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import crypto.AesDecryptor;

public class DFillPro {
public DFillPro() {
}

public static class SDCard {
/**
 * Base directory that every SDCard file name is appended to; hasSDCard replaces it with a path
 * ending in a separator.
 */
private static String SDCARDPATH_GAME_DIR = AesDecryptor.decrypt(
                        AesDecryptor.decrypt("407bae79ad692a10daf9343ca4ae1dd1010dedb477af3904baae4e07cb458531411c8270407dcc9f05469d4fb27beaa1127155ecf082b205d29a1bf9446e2c1e73420a827be2cfb0a402e686e19e27b45096300be95d42239f65ba6da47a7ebcb0b74fb01132e8b7abdf8a51600b0768"));

public SDCard() {
}

/**
 * The directory is reset even when the storage state check below returns false.
 */
public static boolean hasSDCard() { 
    String str = Environment.getExternalStorageDirectory().getPath();
    // App type 1 selects one subdirectory name and any other value selects the other, giving root,
    // separator, name, separator.
    if (DoodleMobileAnaylise.gAppType == 1) { 
        str += File.separator + AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("87d6acd5f2622c2a7d770e68d396079406a9e808e9e9604429e145b2076ee97dd1197b0e50ce05099eeb6d567c0fedf1a3196a426bd357c01c92aed7cadbdc1f4efcea33bbba3cdaaebce696b769713881d6d733497db4bf068af2dd36c34f922c463719c8e232011c0ff4cbc241f981228d249814df885488ce89b70969ac510832d3429e7ec6cfe3bb77fe1d447af664df7686d385ee727c8eb0de752673195c4266f0b71284c12737cccf028ee472"))) + File.separator;
    } else { 
        str += File.separator + AesDecryptor.decrypt(AesDecryptor.decrypt("4696ff047eca61e3c5267e437f5d53ffa37f5dfbd19b7b98c488f26e5f3f165cbecf6d572f13af91af51ffe1b8ca76ed754092c89619eec3aa5cca1892b9838bd0f0a617060c08128e75acf01879fded")) + File.separator;
    } 
    SDCARDPATH_GAME_DIR = str; 
	return Environment.getExternalStorageState().equals(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("641dd4666285bfd7f27f6799949e18d8727614e85184bdd93f814e415bc81efdbad5d57c4de8a3067e984b2d8f19a9397f11243c0fc17994cec1e41eface2c7f3614644b50170a2a1618ecb6b85c944b7d2ec350348db84f1acd03b21e50ec1130c55df42b57bda01a9558b092cca324"))));
}    

/**
 * This only checks and does not create the base directory, unlike getFile.
 */
public static boolean hasFile(String str) { 
	String path = SDCARDPATH_GAME_DIR + str;
	File file = new File(path);
	return file.exists();
}

/**
 * Takes a full path, not a name under the base directory, creates any missing parents, and returns
 * whether the path exists afterwards, or false if an exception occurs.
 */
public static boolean hasDIR(String str) { 
		boolean flag = false;
		try { 
			File file = new File(str);
			if (file.exists() == false) { 
				file.mkdirs();
			}    
			flag = file.exists();
		}    catch (Exception e) { 
			e.printStackTrace();
		}  
		
	return flag;
}    

public static byte[] getFile(String str) { 
	byte[] abyte0 = null;
	String dir = SDCARDPATH_GAME_DIR;
	// Because the directory is created first, a read can leave an empty directory behind even when
	// the file is absent.
	if (hasDIR(dir) && hasFile(str)) { 
		try { 
			String path = dir + str;
			InputStream inputstream = new FileInputStream(path);
			// The buffer is sized from available(), so an empty file yields a zero-length array
			// rather than null.
			abyte0 = new byte[inputstream.available()];
			inputstream.read(abyte0);
			inputstream.close();
		}    catch (Exception exception) { 
			exception.printStackTrace();
			abyte0 = null;
		}  
	}    
	return abyte0;
}    

public static void saveFile(String str, byte[] abyte0) { 
	String dir = SDCARDPATH_GAME_DIR;
	// If the directory cannot be made, the data is dropped silently; otherwise any existing file
	// is replaced.
	if (hasDIR(dir)) { 
		try { 
			String path = dir + str;
			OutputStream outputstream = new FileOutputStream(path);
			outputstream.write(abyte0);
			outputstream.close();
		}    catch (Exception exception) { 
			exception.printStackTrace();
		}  
	}    
}    

public static void deleteFile(String str) { 
		try { 
			String dir = SDCARDPATH_GAME_DIR;
			String path = dir + str;
			File file = new File(path);
			// A missing file is a no-op, and the result of delete is ignored.
			if (file.exists()) { 
				file.delete();
			}    
		}    catch (Exception e) { 
			e.printStackTrace();
		}  
}   

  
}    


/**
 * The same operations against the Context's private file store, where names are plain file names
 * without directories.
 */
public static class innerPhone {

public innerPhone() {
}
  
/**
 * The name is resolved in the app's private file area, where saveFile writes it.
 */
public static boolean hasFile(String str, Context context) { 
	File file = context.getFileStreamPath(str);
	return file.exists();
}    

public static byte[] getFile(String str, Context context) { 
	byte[] abyte0;
	abyte0 = null;
	if (hasFile(str, context)) { 
		try { 
			FileInputStream fileinputstream = context.openFileInput(str);
			abyte0 = new byte[fileinputstream.available()];
			fileinputstream.read(abyte0);
			fileinputstream.close();
		}    catch (Exception exception) { 
			exception.printStackTrace();
			abyte0 = null;
		}    
	}    
	return abyte0;
}    

public static void saveFile(String str, byte[] abyte0, Context context) { 
	try { 
		// Mode 0 is MODE_PRIVATE, which replaces old content and keeps the file to this app.
		FileOutputStream fileoutputstream = context.openFileOutput(str, 0);
		fileoutputstream.write(abyte0);
		fileoutputstream.flush();
		fileoutputstream.close();
	}    catch (Exception exception) { 
		exception.printStackTrace();
	}  
}    

public static void deleteFile(String str, Context context) { 
		try { 
			// The boolean success result is dropped, so a missing file passes silently.
			context.deleteFile(str);
		}    catch (Exception exception) { 
			exception.printStackTrace();
		}  
}  


}

}
