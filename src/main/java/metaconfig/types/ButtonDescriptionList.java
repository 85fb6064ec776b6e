/*
 * Typed list of ButtonDescription elements over the ATerm list implementation. Insert, reverse,
 * concat and append all go through the metaconfig Factory, so results stay of this class.
 * Emptiness is identity with the factory's empty list. toTerm turns each element into its own
 * plain term and caches the resulting list.
 */
package metaconfig.types;

import aterm.ATerm;
import aterm.ATermFactory;
import aterm.ATermList;
import aterm.pure.ATermListImpl;

import metaconfig.Factory;

import shared.SharedObject;

public class ButtonDescriptionList extends ATermListImpl
{

  public void init(int hashCode, ATermList annos, ATerm first, ATermList next)
  {
    super.init(hashCode, annos, first, next);
  }

  public void initHashCode(ATermList annos, ATerm first, ATermList next)
  {
    super.initHashCode(annos, first, next);
  }

  /**
   * Set once by the constructor and passed on to clones by duplicate.
   */
  private Factory localFactory = null;

  public ButtonDescriptionList(Factory factory)
  {
    super(factory.getPureFactory());
    localFactory = factory;
  }

  public Factory getMetaconfigFactory()
  {
    return localFactory;
  }

  /**
   * Cache for toTerm: filled on the first call and never reset in this class, so later calls
   * return the same object.
   */
  protected ATerm term = null;
  public ATerm toTerm()
  {
    ATermFactory factory = getMetaconfigFactory().getPureFactory();
    if(term==null) {
      // Reversed first because makeList prepends. Walking [a,b,c] as c,b,a and prepending each
      // gives [a',b',c'] in the original order.
      ButtonDescriptionList reversed = (ButtonDescriptionList)this.reverse();
      ATermList tmp = factory.makeList();
      while(!reversed.isEmpty()) {
        // Each element is converted with its own toTerm, so the result holds plain ATerms rather
        // than ButtonDescription nodes.
        tmp = factory.makeList(reversed.getHead().toTerm(), tmp);
        reversed = reversed.getTail();
      }
      term = tmp;
    }
    return term;
  }

  public String toString()
  {
    return toTerm().toString();
  }

  public boolean isSortButtonDescriptionList()
  { return true; }

  public ButtonDescription getHead() 
  {
    return (ButtonDescription) getFirst();
  }

  public ButtonDescriptionList getTail()
  {
    return (ButtonDescriptionList) getNext();
  }

  public boolean isEmpty()
  {
    // Identity, not structural, comparison with the factory's empty list; the loop in toTerm stops
    // here.
    return this == getMetaconfigFactory().makeButtonDescriptionList();
  }

  public boolean isMany()
  {
    // True for one element as well, so it means non-empty, not more than one.
    return !isEmpty();
  }

  public boolean isSingle()
  {
    return !isEmpty() && getNext().isEmpty();
  }

  public boolean hasHead()
  {
    return !isEmpty();
  }

  public boolean hasTail()
  {
    return !isEmpty();
  }

  public boolean equivalent(SharedObject peer) 
  {
    // Peers of any other list class are rejected before the superclass comparison, even if their
    // elements match.
    if (peer instanceof ButtonDescriptionList)
      return super.equivalent(peer);
    else 
      return false;
  }

  public SharedObject duplicate() 
  { 
    ButtonDescriptionList clone = new ButtonDescriptionList(localFactory);
    // The clone shares this factory and reuses this list's hash code, annotations, head and tail.
    clone.init(hashCode(), getAnnotations(), getFirst(), getNext());
    return clone;
  }

    public ATermList getEmpty()
    {
      return getMetaconfigFactory().makeButtonDescriptionList();
    }
  
    public ButtonDescriptionList insert(ButtonDescription head) 
    {
      return getMetaconfigFactory().makeButtonDescriptionList(head, this);
    }

    /**
     * Casts and forwards to the typed overload; an element of another class raises
     * ClassCastException.
     */
    public ATermList insert(ATerm head) 
    {
      return insert((ButtonDescription) head);
    }
  
    public ButtonDescriptionList reverseButtonDescriptionList()
    {
      return getMetaconfigFactory().reverse(this);
    }
  
    public ATermList reverse()
    {
      // toTerm calls this, so its reversal goes through the Factory too.
      return reverseButtonDescriptionList();
    }

    public ButtonDescriptionList concat(ButtonDescriptionList peer)
    {
      return getMetaconfigFactory().concat(this, peer);
    }

    public ATermList concat(ATermList peer)
    {
      // A peer that is not a ButtonDescriptionList raises ClassCastException.
      return concat((ButtonDescriptionList)peer);
    }

    public ButtonDescriptionList append(ButtonDescription head)
    {
      return getMetaconfigFactory().append(this, head);
    }
  
    public ATermList append(ATerm head) 
    {
      return append((ButtonDescription) head);
    }

public ButtonDescription getButtonDescriptionAt(int index)
    {   
      // Indexes from the head; the cast fails if the element is not a ButtonDescription.
      return (ButtonDescription) this.elementAt(index);
    }

}
