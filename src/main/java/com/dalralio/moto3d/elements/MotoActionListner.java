/*
 * Callback that receives a Moto and a time step to act on it.
 */
package com.dalralio.moto3d.elements;

public interface MotoActionListner
{
	public void motoAction(Moto moto,float deltaTime);
}
