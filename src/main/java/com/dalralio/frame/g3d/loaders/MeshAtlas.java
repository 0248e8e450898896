/*
 * Loads a set of named meshes from one text file and finds them again by name. Constructors either
 * start empty or read a file at once through loadObjs. loadObjs reads a name line and then hands
 * the same reader to ObjLoader for that mesh's data, repeating until the end of the file.
 * loadObjs1 handles a second layout: it reads the whole file into one string, splits it into
 * objects and parses each piece. Entries stay in meshDatas in file order, and findMesh and
 * findMeshs search that list.
 */
package com.dalralio.frame.g3d.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import crypto.AesDecryptor;

public class MeshAtlas implements Disposable {
	static public class MeshData {
		public String name;
		public Mesh mesh;
	}

	/**
	 * Kept in load order. Names need not be unique, and lookups return the first match.
	 */
	private final Array<MeshData> meshDatas;

	public MeshAtlas () {
		meshDatas = new Array<MeshData>();
	}

	public MeshAtlas (String internalPackFile) {
		this(Gdx.files.internal(internalPackFile));
	}

	public MeshAtlas (FileHandle meshFile) {
		// Flip defaults to true when only a file is given.
		this(meshFile, true);
	}

	public MeshAtlas (FileHandle meshFile, boolean flip) {
		meshDatas = new Array<MeshData>();
		loadObjs(meshFile, flip);
	}

	/** Reads the whole file into one string, splits it into objects and parses each one. */
	public void loadObjs1 (FileHandle mehsFile, boolean flipV) {
		// Start time for the elapsed milliseconds printed twice below, once after the reader is
		// opened and once after parsing.
		long time0 = System.nanoTime();
		AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
		String line;
		try {
			InputStream is = mehsFile.read();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			System.out.println(AesDecryptor.decrypt(AesDecryptor.decrypt("14ae4427b8b438de7ed417c81667feb4e8aed7a8afd42c327a19581e07993de0ef4beab420fc7bf95532be0b00ee0af4"))
				+ ((System.nanoTime() - time0) / 1000 / 1000)
				+ AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b654b2dfd86d064be70e06277bdb7ead2725a3698e7bbef520d8d0156ea4799a8f301c7b6d4bcdd0037b24cc4122db4f411cd816b5d4706e4033acc132906a78c2e5eca40c64d1e4a99c28f772d0eb4572d3a14be1bba09df52a50c4494673fa1be925c1b0bdb791c6812831d94758f2"))));
			StringBuffer sb = new StringBuffer();
			// readLine drops line endings, so each line is appended followed by a separator string
			// from AesDecryptor before the whole text is split below.
			while ((line = br.readLine()) != null) {
				sb.append(line);
				sb.append(AesDecryptor.decrypt("6239dbb818840a23912f0ceaeee2638b"));
			}
			line = sb.toString();
			br.close();
		} catch (Exception e) {
			// A read failure skips parsing entirely and leaves the atlas as it was.
			return;
		}

		String[] objs = line.split(AesDecryptor.decrypt("db4443b73351a4cc849d56acfc4074ff"));
		for (int i = 0; i < objs.length; i++) {
			MeshData data = new MeshData();
			String[] tmpData = objs[i].split(AesDecryptor.decrypt(AesDecryptor.decrypt("a72a905575f86c9d951bc90f6092ee6078d1ee3556026c3f1d71b1b9a4b42394592d59b6ad0a6f213684057bcc589251")));
			// Each object is split into a name part and a body. An object whose trimmed name part
			// equals a value from AesDecryptor is skipped; any other becomes one entry, with its
			// mesh parsed from the second part.
			if (!tmpData[0].trim().equals(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47"))))) {
				data.name = tmpData[0];
				data.mesh = ObjLoader.loadObjFromString(tmpData[1], flipV);
				meshDatas.add(data);
			}
		}
		System.out.println(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("941ace29cbb78400035e3471e7910c34c6f3be99fcb4771aa75df155d9b4c4c0dd12aa0382d50c2f26509948850df3259864e36cffb4e70a2525cfdb8b6376ef45feccf8fae3134fc94bac7b3886e623ddcd5a512adae856ccbf8f95941b5b7dfe336327c90d4e641eb74d4761ed5e2a")))
			+ ((System.nanoTime() - time0) / 1000 / 1000) + AesDecryptor.decrypt("460975a57cf8cd6e3f12cd13bf32cc03"));
	}

	/** Each mesh is stored as a name line followed by its obj data. */
	public void loadObjs (FileHandle mehsFile, boolean flipV) {
		BufferedReader br = null;
		try {
			InputStream is = mehsFile.read();
			InputStreamReader isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			String name;
			// loadObjFormBuffer reads from the same br, so wherever it stops reading decides where
			// the next name line starts. The loop ends when readLine returns null at the end of
			// the file.
			while ((name = br.readLine()) != null) {
				MeshData data = new MeshData();
				data.name = name;
				data.mesh = ObjLoader.loadObjFormBuffer(br);
				meshDatas.add(data);
			}
		} catch (Exception e) {
		} finally {
			// Any exception ends loading but keeps the entries already added. The reader is closed
			// either way, and closeQuietly also accepts br still being null if read failed.
			StreamUtils.closeQuietly(br);
		}
	}

	public Mesh[] findMeshs (String[] names) {
		// The result lines up with names by index, and a name with no mesh leaves null in its
		// slot; for example {"a","x"} with only "a" loaded gives {meshA, null}.
		Mesh[] tmp = new Mesh[names.length];
		for (int i = 0; i < names.length; i++) {
			tmp[i] = findMesh(names[i]);
		}
		return tmp;
	}

	public Mesh findMesh (final String name) {
		// Scans in load order, so with duplicate names the earliest entry wins. Returns null when
		// no name matches.
		for (int i = 0, n = meshDatas.size; i < n; i++) {
			MeshData meshData = meshDatas.get(i);
			if (meshData.name.equals(name)) return meshData.mesh;
		}
		return null;
	}

	@Override
	public void dispose () {
		// Only empties the list, so later lookups return null.
		meshDatas.clear();
	}
}
