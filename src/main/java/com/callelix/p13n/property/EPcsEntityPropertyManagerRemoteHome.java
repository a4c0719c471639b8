/*
 * EJB home whose create() returns the remote property manager, failing with CreateException or
 * RemoteException.
 */
package com.callelix.p13n.property;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface EPcsEntityPropertyManagerRemoteHome
  extends EJBHome
{
  public abstract EPcsEntityPropertyManagerRemote create()
    throws CreateException, RemoteException;
}
