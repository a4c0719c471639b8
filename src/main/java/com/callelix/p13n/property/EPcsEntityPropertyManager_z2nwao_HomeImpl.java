package com.callelix.p13n.property;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Home for the stateless property-manager bean. Each home method hands its own MethodDescriptor to
 * the superclass. Nothing in this class assigns those public descriptor fields.
 */
public final class EPcsEntityPropertyManager_z2nwao_HomeImpl extends StatelessEJBHome 
	implements EPcsEntityPropertyManagerRemoteHome, PlatformConstants
{
	// METHOD DESCRIPTORS
	//----------------------------------------------------------------------
	public MethodDescriptor md_ejbCreate;
	public MethodDescriptor md_eo_remove;
	public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public MethodDescriptor md_ejbRemove_O;
	public MethodDescriptor md_getEJBMetaData;
	public MethodDescriptor md_getHomeHandle;

	// METHOD CONSTANTS
	//----------------------------------------------------------------------
	private static final Method mth_ejbCreate;
	/**
	 * ejbCreate is resolved once, when the class loads. If the lookup fails, the AssertionError
	 * stops class initialization, and the class cannot be used.
	 */
	static
	{
		try
		{
			mth_ejbCreate = EPcsEntityPropertyManager_z2nwao_Intf.class.
				getMethod("ejbCreate");
		}
		catch (Exception ex)
		{
			throw new AssertionError("Unable to find expected methods.  "+
				"Please check your classpath for stale versions of your ejb "+
				"classes and re-run weblogic.ejbc.\n"+
				"If this is a java.io.FilePermission exception and you are "+
					"running under JACC security, then check your security "+
						"policy file."+
				"\n  Exception: '"+ex.getMessage()+"'");
		}
	}

	public EPcsEntityPropertyManager_z2nwao_HomeImpl()
	{
		// Tells the superclass which remote implementation class to instantiate on create.
		super(EPcsEntityPropertyManager_z2nwao_EOImpl.class);
	}


	/**
	 * Home interface method: <CODE>create()</CODE>
	 *
	 * @return  Remote implementation object created by this <CODE>EJBHome</CODE>
	 *
	 * @see EPcsEntityPropertyManagerRemoteHome
	 * @see EPcsEntityPropertyManagerRemote
	 */
	public EPcsEntityPropertyManagerRemote create()
		throws
			javax.ejb.CreateException,
			RemoteException
	{
		try
		{
			return (EPcsEntityPropertyManagerRemote) super.create(md_ejbCreate);
		}
		catch (Exception ex)
		{
			// RemoteException and CreateException are rethrown unchanged. Every other exception,
			// including unchecked ones, is converted below.
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;				
			}
			else
			{
				if (ex instanceof javax.ejb.CreateException)
				{
					throw (javax.ejb.CreateException) ex;
				}
				else if (ex instanceof CreateException)
				{
					throw (javax.ejb.CreateException) ex;
				}
				else
				{
					// The new CreateException carries only ex.toString(), so the original cause
					// and stack trace are not attached.
					throw new CreateException("Error while creating bean: "+
						ex.toString());
				}
			}
		}
	}

	/**
	 * Get home metadata. This operation is equivalent to the 
	 * {@link javax.ejb.EJBHome#getEJBMetaData() javax.ejb.EJBHome.getEJBMetaData}
	 * method.
	 *
	 * @return EJB home metadata
	 */
	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		return super.getEJBMetaData(md_getEJBMetaData);
	}

	/**
	 * Get a serializable handle to this home.
	 * This operation is equivalent to the method {@link javax.ejb.EJBHome#getHomeHandle}
	 */
	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		return super.getHomeHandle(md_getHomeHandle);
	}

	/**
	 * Removes the bean identified by its primary key argument.
	 */
	public void remove(Object pk)
		throws RemoteException, javax.ejb.RemoveException
	{
		super.remove(md_ejbRemove_O, pk);
	}

	/**
	 * Removes the bean identified by the given handle.
	 */
	public void remove(Handle h)
		throws RemoteException, javax.ejb.RemoveException
	{
		super.remove(md_ejbRemove_javax_ejb_Handle, h);
	}
}
