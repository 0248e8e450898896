/*
 * Loads a two-mesh text file through MeshAtlas and checks each named mesh's vertex count and
 * per-vertex float count.
 */
package com.dalralio.frame.g3d.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.Gdx;
import com.dalralio.host.GameHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MeshAtlasTest {

	/** Each mesh's lines end right before the next name, faces become triangles, a comment stays inside. */
	@Test
	public void eachNamedMeshGetsItsOwnLines() throws Exception {
		GameHost.start();
		File file = File.createTempFile("meshes", ".txt");
		// The quad has 4 positions, 4 texture coordinates and one four-corner face; split into 2
		// triangles this gives 6 vertices of 3 + 2 = 5 floats. The triangle has no vt lines, so it
		// gives 3 vertices of 3 floats.
		Files.write(file.toPath(), ("quad\nv 0 0 0\nv 1 0 0\nv 1 1 0\nv 0 1 0\nvt 0 0\nvt 1 0\nvt 1 1\nvt 0 1\n# a comment\n"
			+ "f 1/1 2/2 3/3 4/4\ntriangle\nv 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\n").getBytes());
		MeshAtlas atlas = new MeshAtlas(Gdx.files.absolute(file.getPath()));
		assertEquals(6, atlas.findMesh("quad").getNumVertices());
		// getVertexSize is in bytes, so dividing by 4 (the size of a float) gives the float count
		// per vertex.
		assertEquals(5, atlas.findMesh("quad").getVertexSize() / 4);
		assertEquals(3, atlas.findMesh("triangle").getNumVertices());
		assertEquals(3, atlas.findMesh("triangle").getVertexSize() / 4);
		// A line starting with # is not taken as a mesh name, so no mesh is found under it.
		assertNull(atlas.findMesh("# a comment"));
		file.delete();
	}
}
