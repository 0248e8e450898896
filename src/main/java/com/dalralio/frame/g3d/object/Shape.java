/*
 * Builds a polygon from its vertices, deriving one edge vector per vertex and half the width and
 * height of their bounding box.
 */
package com.dalralio.frame.g3d.object;

import com.badlogic.gdx.math.Vector2;

public class Shape {
	public Vector2[] vertexs, edges;
	public int number;
	public float height_h, width_h;

	// 图形
	public Shape(Vector2[] vertexs) {
		number = vertexs.length;
		this.vertexs = vertexs;
		edges = new Vector2[number];
		// 循环计算每条边及边界
		float maxy = -Float.MAX_VALUE, miny = Float.MAX_VALUE, minx = Float.MAX_VALUE, maxx = -Float.MAX_VALUE;
		for (int edgeIndex = 0; edgeIndex < number; edgeIndex++) {
			// The last edge wraps back to vertex 0 to close the polygon; with 4 vertices, edge 3
			// runs from vertex 3 to vertex 0.
			int next = edgeIndex + 1;
			if (next == number) {
				next = 0;
			}
			edges[edgeIndex] = new Vector2(vertexs[next].x
					- vertexs[edgeIndex].x, vertexs[next].y
					- vertexs[edgeIndex].y);
			if (this.vertexs[edgeIndex].x < minx)
				minx = this.vertexs[edgeIndex].x;
			if (this.vertexs[edgeIndex].x > maxx)
				maxx = this.vertexs[edgeIndex].x;
			if (this.vertexs[edgeIndex].y < miny)
				miny = this.vertexs[edgeIndex].y;
			if (this.vertexs[edgeIndex].y > maxy)
				maxy = this.vertexs[edgeIndex].y;
		}
		// Half extents: y values from -1 to 3 give a height_h of 2.
		height_h = (maxy - miny) / 2;
		width_h = (maxx - minx) / 2;
	}
}
