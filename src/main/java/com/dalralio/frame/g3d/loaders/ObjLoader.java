/*
 * loadObj collects positions, normals and texture coordinates into lists, records every face
 * corner as triangle indices, and then writes one interleaved vertex per corner in attribute
 * order: position, normal, then uv. loadObjFormBuffer reads one mesh from a stream that may hold
 * several, using mark and reset to put back the first line of the next one. loadObjFromString
 * reads a single mesh and can flip V.
 */
package com.dalralio.frame.g3d.loaders;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Reads the v, vt, vn and f lines of a Wavefront OBJ mesh into an unindexed triangle mesh
 * (position, then normal and texture coordinates where the file gives them). Faces with more than
 * three corners are split into a fan.
 */
public class ObjLoader {

	/** Reads one mesh and stops right before the first line that is not part of it (the next name). */
	public static Mesh loadObjFormBuffer(BufferedReader reader) throws IOException {
		// No V flip. stopAtOther is true so the reader is left positioned for the caller to read
		// the next mesh.
		return loadObj(reader, false, true);
	}

	public static Mesh loadObjFromString(String obj, boolean flipV) {
		try {
			// StringReader input is wrapped here so callers need not handle the checked
			// IOException.
			return loadObj(new BufferedReader(new StringReader(obj)), flipV, false);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static Mesh loadObj(BufferedReader reader, boolean flipV, boolean stopAtOther) throws IOException {
		List<float[]> positions = new ArrayList<float[]>();
		List<float[]> normals = new ArrayList<float[]>();
		List<float[]> uvs = new ArrayList<float[]>();
		List<int[]> corners = new ArrayList<int[]>();
		String line;
		while (true) {
			// A mark is set before every line so reset() can return to that line's start. The
			// read-ahead limit covers lines up to 4096 characters.
			reader.mark(4096);
			if ((line = reader.readLine()) == null) break;
			// A blank line splits to a single empty token, which matches no kind and is passed
			// over by the isEmpty check below.
			String[] tokens = line.trim().split("\\s+");
			String kind = tokens[0];
			if (kind.equals("v")) {
				positions.add(new float[] {Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])});
			} else if (kind.equals("vn")) {
				normals.add(new float[] {Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])});
			} else if (kind.equals("vt")) {
				float v = Float.parseFloat(tokens[2]);
				// With flipV, v becomes 1 - v. For example, 0.25 is stored as 0.75.
				uvs.add(new float[] {Float.parseFloat(tokens[1]), flipV ? 1 - v : v});
			} else if (kind.equals("f")) {
				// Fan split: "f a b c d" gives triangles (a, b, c) and (a, c, d). Three corners
				// give one triangle, and fewer give none.
				for (int i = 2; i + 1 < tokens.length; i++) {
					corners.add(corner(tokens[1]));
					corners.add(corner(tokens[i]));
					corners.add(corner(tokens[i + 1]));
				}
			} else if (stopAtOther && !kind.isEmpty() && !kind.startsWith("#")) {
				reader.reset();
				break;
			}
		}

		// Normals and uvs are included whenever any were read at all. A corner without an index
		// for one of them then uses index 0 from corner().
		boolean hasNormals = !normals.isEmpty(), hasUVs = !uvs.isEmpty();
		List<VertexAttribute> attributes = new ArrayList<VertexAttribute>();
		attributes.add(new VertexAttribute(Usage.Position, 3, ShaderProgram.POSITION_ATTRIBUTE));
		if (hasNormals) attributes.add(new VertexAttribute(Usage.Normal, 3, ShaderProgram.NORMAL_ATTRIBUTE));
		if (hasUVs) attributes.add(new VertexAttribute(Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));
		// Floats per vertex: 3, 5 (with uv), 6 (with normal) or 8 (with both).
		int size = 3 + (hasNormals ? 3 : 0) + (hasUVs ? 2 : 0);
		float[] vertices = new float[corners.size() * size];
		int k = 0;
		for (int[] c : corners) {
			for (float f : positions.get(c[0])) vertices[k++] = f;
			// c[2] holds the normal index and c[1] the uv index, matching corner()'s {position,
			// uv, normal} order.
			if (hasNormals) for (float f : normals.get(c[2])) vertices[k++] = f;
			if (hasUVs) for (float f : uvs.get(c[1])) vertices[k++] = f;
		}
		// Static vertex data with no index buffer, so a four-corner face costs six vertices.
		Mesh mesh = new Mesh(true, corners.size(), 0, attributes.toArray(new VertexAttribute[0]));
		mesh.setVertices(vertices);
		return mesh;
	}

	/** "p", "p/t", "p//n" or "p/t/n", 1-based, to 0-based {position, uv, normal}; a missing index gives 0. */
	private static int[] corner(String token) {
		String[] parts = token.split("/");
		int[] c = new int[3];
		for (int i = 0; i < 3; i++)
			c[i] = i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) - 1 : 0;
		return c;
	}
}
