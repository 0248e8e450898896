/*
 * Plugs MeshAtlas into libGDX's AssetManager as a synchronous loader with no dependencies.
 */
package com.dalralio.frame.g3d.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class MeshAtlasLoader extends SynchronousAssetLoader<MeshAtlas, MeshAtlasLoader.MeshAtlasParameter> {
	public static class MeshAtlasParameter extends AssetLoaderParameters<MeshAtlas> {
		public boolean flip = false;

		public MeshAtlasParameter () {
		}

		public MeshAtlasParameter (boolean flip) {
			this.flip = flip;
		}
	}

	public MeshAtlasLoader (FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public MeshAtlas load (AssetManager assetManager, String fileName, FileHandle file, MeshAtlasParameter parameter) {
		// Builds the atlas from fileName as an internal path, so the resolved file and the
		// parameter are not read and flip stays at MeshAtlas's default of true.
		return new MeshAtlas(fileName);
	}

	@Override
	public Array<AssetDescriptor> getDependencies (String fileName, FileHandle file, MeshAtlasParameter parameter) {
		// Null tells the AssetManager there is nothing else to load first.
		return null;
	}
}
