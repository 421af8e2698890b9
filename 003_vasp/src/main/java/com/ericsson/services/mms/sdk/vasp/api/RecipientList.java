package com.ericsson.services.mms.sdk.vasp.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * This class provides access to a list of recipients.
 * A recipient may be of three types:
 * "To"- the recipient will be the one visible in the TO: field of the
 * message
 * "Cc"- the recipient will be the one visible in the Cc: field of the
 * message
 * "Bcc"- the recipient will be additional and will be not visible in any
 * of the
 * message filed
 */
final class RecipientList extends AbstractMM7Element {

	private static final String TAG_TO = "To";
	private static final String TAG_CC = "Cc";
	private static final String TAG_BCC = "Bcc";

	// Internal list of the recipients, each one in a type based list.

	private Set to = new HashSet();
	private Set cc = new HashSet();
	private Set bcc = new HashSet();

	/**
	 * Adds an address to the "to" recipient list
	 * 
	 * @param address
	 *            address to add
	 * @return true in case of success.
	 */
	public boolean addTo(Address address) {
		// A null address gets no namespace but is still added. Otherwise the namespace is set
		// before storing so the address marshals under this list's namespace. Returns false when
		// the set already holds an equal address.
		if(address!=null){
			address.setNameSpace(ns);
		}
		return to.add(address);
	}

	/**
	 * Adds an address to the "cc" recipient list.
	 * 
	 * @param address
	 *            address to add
	 * @return true in case of success.
	 */
	public boolean addCc(Address address) {
		if(address!=null){
			address.setNameSpace(ns);
		}
		return cc.add(address);
	}

	/**
	 * Adds an address to the "bcc" recipient list.
	 * 
	 * @param address
	 *            address to add
	 * @return true in case of success.
	 */
	public boolean addBcc(Address address) {
		if(address!=null){
			address.setNameSpace(ns);
		}
		return bcc.add(address);
	}

	/**
	 * removes an address from the "to" recipient list
	 * 
	 * @param address
	 *            address to delete
	 * @return true in case of success.
	 */
	public boolean removeTo(Address address) {
		// Matches by value ignoring case, unlike removeTo(Collection), which uses equals.
		return removeAddress(to, address);
	}

	/**
	 * removes an address from the "cc" recipient list
	 * 
	 * @param address
	 *            address to delete
	 * @return true in case of success.
	 */
	public boolean removeCc(Address address) {
		return removeAddress(cc, address);
	}

	/**
	 * removes an address from the "bcc" recipient list
	 * 
	 * @param address
	 *            address to delete
	 * @return true in case of success.
	 */
	public boolean removeBcc(Address address) {
		return removeAddress(bcc, address);
	}

	/**
	 * Remove a list of addresses from the "to" recipient list
	 * 
	 * @param c
	 *            the list of addresses to delete
	 * @return true in case of success.
	 */
	public boolean removeTo(Collection c) {
		// Uses the addresses' equals, so no case-insensitive matching is done here.
		return to.removeAll(c);
	}

	/**
	 * Remove a list of addresses from the "cc" recipient list
	 * 
	 * @param c
	 *            the list of addresses to delete
	 * @return true in case of success.
	 */
	public boolean removeCc(Collection c) {
		return cc.removeAll(c);
	}

	/**
	 * Remove a list of addresses from the "bcc" recipient list
	 * 
	 * @param c
	 *            the list of addresses to delete
	 * @return true in case of success.
	 */
	public boolean removeBcc(Collection c) {
		return bcc.removeAll(c);
	}

	/**
	 * Get all the registered addresses.
	 * 
	 * @return all the addresses currently in the recipient list.
	 */
	public Collection getAll() {
		// Ordered To, then Cc, then Bcc. Because this is a list, an address held in two lists
		// appears twice.
		java.util.Collection result = new ArrayList(to);
		result.addAll(cc);
		result.addAll(bcc);
		return result;
	}

	/**
	 * Check if a particular address is contained in the recipient list
	 * 
	 * @param address
	 *            address to search.
	 * @return true if the address is present.
	 */
	public boolean contains(Address address) {
		// True if the address is in any of the three lists.
		return containsTo(address) || containsCc(address) || containsBcc(address);
	}

	/**
	 * Chek if a particular address is contained in the "to" recipient list
	 * 
	 * @param address
	 *            address to search.
	 * @return true if the address is present.
	 */
	public boolean containsTo(Address address) {
		return to.contains(address);
	}

	/**
	 * Chek if a particular address is contained in the cc recipient list
	 * 
	 * @param address
	 *            address to search.
	 * @return true if the address is present.
	 */
	public boolean containsCc(Address address) {
		return cc.contains(address);
	}

	/**
	 * Chek if a particular address is contained in the bcc recipient list
	 * 
	 * @param address
	 *            address to search.
	 * @return true if the address is present.
	 */
	public boolean containsBcc(Address address) {
		return bcc.contains(address);
	}

	/**
	 * gets all addresses in the to list
	 * 
	 * @return the addresses list (a new array)
	 */
	protected Address[] getTo() {
		return getAddress(to);
	}

	/**
	 * gets all addresses in the cc list
	 * 
	 * @return the addresses list (a new array)
	 */
	protected Address[] getCc() {
		return getAddress(cc);
	}

	/**
	 * gets all addresses in the bcc list
	 * 
	 * @return the addresses list (a new array)
	 */
	protected Address[] getBcc() {
		return getAddress(bcc);
	}

	private Address[] getAddress(Set originalList) {
		// A new presized array on each call, so callers cannot change the set through it.
		Address[] result = new Address[originalList.size()];
		return (Address[]) originalList.toArray(result);
	}

	// Removes every entry whose value matches the given address, ignoring case.
	private boolean removeAddress(Set originalList, Address deleteAddress) {
		boolean result = false;
		// Loops over an array copy so that removing from the set inside the loop does not break
		// iteration.
		Address[] arrayAddress = getAddress(originalList);
		// Every entry whose value matches is removed. The result is true if at least one was
		// removed.
		for (int i = 0; i < arrayAddress.length; i++) {
			if (arrayAddress[i].getValue().equalsIgnoreCase(deleteAddress.getValue())) {
				result = originalList.remove(arrayAddress[i]);
			}
		}
		return result;
	}

	/**
	 * Return the total amount of recipients in the three lists together
	 */
	public int size() {
		// An address held in two lists is counted twice.
		return to.size() + cc.size() + bcc.size();
	}

	public boolean isEmpty() {
		return size() == 0;
	}

	private void marshallList(SOAPElement recipientsElement, String tag, Set list) throws SOAPException
	{
		// An empty list writes no element at all, not an empty To, Cc or Bcc element.
		if (!list.isEmpty()) {
			// A container element with no text value; each address adds itself as a child below
			// it.
			SOAPElement listRoot = marshallSimple(null, tag);

			for (java.util.Iterator iter = list.iterator(); iter.hasNext();) {
				Address address = (Address) iter.next();
				address.marshallAll(listRoot);
			}
			// The container is attached only after all addresses are written into it.
			recipientsElement.addChildElement(listRoot);
		}
	}

	// The element's local name selects the Address subclass of this package to instantiate.
	private void unmarshallList(java.util.Iterator nodeList, Set list) throws SOAPException
	{
		while(nodeList.hasNext()) {
			Object bodyObject = nodeList.next();
			// Skips text and whitespace nodes between address elements.
			if(!(bodyObject instanceof SOAPElement)) continue;
			SOAPElement aNode = (SOAPElement)(bodyObject);
			String addressType = aNode.getLocalName();
			if(addressType==null) continue;
			try {
				// The local name must match a class name in this package exactly. Any other name
				// fails as an invalid address type.
				Class addressClass = Class.forName(getClass().getPackage().getName() + "."+addressType);
				// The class needs an accessible no-argument constructor, or the call ends in the
				// SOAPException below.
				Address anAddress = (Address) addressClass.newInstance();
				anAddress.unmarshall(aNode);
				// Adds to the current set, so entries already present are kept.
				list.add(anAddress);
			} 
			catch (ClassNotFoundException ex) {
				throw new SOAPException("Invalid address type :\"" + addressType + "\"");
			} 
			catch (IllegalAccessException ex) {
				throw new SOAPException("Invalid address type :\"" + addressType + "\"");
			} 
			catch (InstantiationException ex) {
				throw new SOAPException("Invalid address type :\"" + addressType + "\"");
			}
		}
	}

	protected void marshallContent(SOAPElement rootElement) throws SOAPException {		
		// Written in the order To, Cc, Bcc.
		marshallList(rootElement, TAG_TO, to);
		marshallList(rootElement, TAG_CC, cc);
		marshallList(rootElement, TAG_BCC, bcc);
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
		if (nodeName.equals(TAG_TO)) {
			unmarshallList(node.getChildElements(), to);
		} else if (nodeName.equals(TAG_CC)) {
			unmarshallList(node.getChildElements(), cc);
		} else if (nodeName.equals(TAG_BCC)) {
			// Children with any other name are ignored.
			unmarshallList(node.getChildElements(), bcc);
		}
	}

	protected boolean postUnmarshallValidate() {
		// A recipient list that unmarshals with no address in any of the three lists fails
		// validation.
		return !isEmpty();
	}
}
