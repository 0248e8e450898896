/*
 * Turns a pull-parser stream into layers of frames of elements and caches the result in a static
 * map keyed by resource id, which getFanimation then reads. The parse keeps three lists open:
 * elements gather until a frame closes, and frames gather until a layer closes. The flash tag
 * supplies the size and end time used to build FlashElements once the stream ends.
 */
package com.dalralio.frame.flash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import android.content.Context;
import android.content.res.XmlResourceParser;

/**
 * Reads flash animations from XML resources and keeps them by resource id:
 * {@code <flash width height endTime>} holds {@code <layer>}s, each {@code <frame startTime endTime>}s,
 * each {@code <element name x y>}s naming regions of the atlas the animation is drawn from.
 */
public class Animation {
	/**
	 * Static and unsynchronized, so every caller in the process shares it. Reading the same id
	 * again replaces the earlier Fanimation.
	 */
	private static final HashMap<Integer, Fanimation> animations = new HashMap<Integer, Fanimation>();

	public static void createAnimationFromResouce(int id, Context context) {
		XmlResourceParser xml = context.getResources().getXml(id);
		try {
			float width = 0, height = 0, endTime = 0, start = 0, end = 0;
			List<Layer> layers = new ArrayList<Layer>();
			List<Frame> frames = new ArrayList<Frame>();
			List<Element> elements = new ArrayList<Element>();
			// getName() is read for every event but compared only inside the START_TAG and END_TAG
			// branches, where it is set.
			for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
				String tag = xml.getName();
				if (event == XmlPullParser.START_TAG) {
					if (tag.equals("flash")) {
						width = number(xml, "width");
						height = number(xml, "height");
						endTime = number(xml, "endTime");
					} else if (tag.equals("frame")) {
						// number() yields 0 for a missing attribute, so each frame tag resets
						// start and end rather than keeping the previous frame's values.
						start = number(xml, "startTime");
						end = number(xml, "endTime");
					} else if (tag.equals("element")) {
						elements.add(new Element(xml.getAttributeValue(null, "name"),
							number(xml, "x"), number(xml, "y")));
					}
				} else if (event == XmlPullParser.END_TAG) {
					if (tag.equals("frame")) {
						// The collected elements are copied into an array before clear(), so each
						// frame keeps its own elements and the next frame starts empty.
						frames.add(new Frame(elements.toArray(new Element[0]), start, end));
						elements.clear();
					} else if (tag.equals("layer")) {
						// Frames are handed over in file order, which is the order Layer keeps
						// them in.
						layers.add(new Layer(frames.toArray(new Frame[0])));
						frames.clear();
					}
				}
			}
			FlashElements fe = new FlashElements(layers.size(), width, height, endTime);
			// The array that toArray returns is not kept, so the layers reach fe only when
			// fe.layers is long enough to be filled in place.
			layers.toArray(fe.layers);
			animations.put(id, new Fanimation(fe));
		} catch (Exception e) {
			// Any failure, including a malformed number, is rethrown unchecked with the resource
			// id attached. The finally block closes the parser on both paths.
			throw new RuntimeException("animation resource " + id, e);
		} finally {
			xml.close();
		}
	}

	private static float number(XmlResourceParser xml, String name) {
		String value = xml.getAttributeValue(null, name);
		// A missing attribute reads as 0. Text that is not a number throws NumberFormatException,
		// which the caller wraps.
		return value == null ? 0 : Float.parseFloat(value);
	}

	/** Null until createAnimationFromResouce has read this id. */
	public static Fanimation getFanimation(int id) {
		return animations.get(id);
	}
}
