/*
 * Remote interface through which clients read and change a product's id, name, description and
 * price; every call may throw RemoteException.
 */
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Product extends EJBObject {
	int getId() throws RemoteException;

	String getDescription() throws RemoteException;

	void setDescription(String newString) throws RemoteException;

	float getPrice() throws RemoteException;

	void setPrice(float newFloat) throws RemoteException;

	String getName() throws RemoteException;

	void setName(String newString) throws RemoteException;
}
